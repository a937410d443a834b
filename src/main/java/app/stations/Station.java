/*
 * Builds the fixed, ordered station list that both activities load fresh when they are created.
 * The order field equals each entry's index in the returned list, so an order passed through an
 * intent can be used directly as an index into loadStations().
 */
package app.stations;

import java.util.ArrayList;
import java.util.List;

public class Station {

    /**
     * Zero-based position in the list; DIFF_CALLBACK treats two stations with the same order as
     * the same item.
     */
    public int order;
    public String title;
    public String description;

    public Station(int order, String title, String description) {
        this.order = order;
        this.title = title;
        this.description = description;
    }

    /**
     * Returns a new ArrayList on each call, so callers never share one list; entries are added
     * with order 0 to 15 in sequence, so get(n).order == n for every n in that range.
     */
    public static List<Station> loadStations(){
        ArrayList<Station> stations = new ArrayList<>();
        stations.add(new Station(0, "Fanombohana", "Vavaka eo anoloan 'ny ôtely lehibe"));
        stations.add(new Station(1, "Fijanonana I", "Jesoa helohina ho faty"));
        stations.add(new Station(2, "Fijanonana II", "Jesoa ampitondraina ny Hazofijaliana"));
        stations.add(new Station(3, "Fijanonana III", "Jesoa lavo noho ny havesaran’ny Hazofijaliana"));
        stations.add(new Station(4, "Fijanonana IV", "Jesoa mifanena amin’ny reniny"));
        stations.add(new Station(5, "Fijanonana V", "Simona lehilahy sireneanina manampy an’Jesoa mitondra ny Hazofijaliana"));
        stations.add(new Station(6, "Fijanonana VI", "Vehivavy tia vavaka mamaoka ny tavan’Jesoa"));
        stations.add(new Station(7, "Fijanonana VII", "Jesoa lavo fanindroany"));
        stations.add(new Station(8, "Fijanonana VIII", "Jesoa manafaka alahelo ireo vehivavy masina nanaraka azy"));
        stations.add(new Station(9, "Fijanonana IX", "Jesoa lavo fanintelony"));
        stations.add(new Station(10, "Fijanonana X", "Jesoa endahina akanjo"));
        stations.add(new Station(11, "Fijanonana XI", "Jesoa fantsihina amin’ny Hazofijaliana"));
        stations.add(new Station(12, "Fijanonana XII", "Jesoa miala aina eo ambonin’ny Hazofijaliana"));
        stations.add(new Station(13, "Fijanonana XIII", "Jesoa maty ka esorina eo amin’ny Hazofijaliana dia apetraka eo an-tanan-dreniny"));
        stations.add(new Station(14, "Fijanonana XIV", "Jesoa alevina"));
        stations.add(new Station(15, "Famaranana", "Fivavahana farany"));
        return stations;
    }

}
