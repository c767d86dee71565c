package bramerex.ru.fitnesskit.app.club;

import io.realm.RealmObject;

/**
 * The club the user picked; DB keeps a single row of it. Realm needs the no-argument constructor.
 */
public class SelectedClub extends RealmObject {

    /**
     * Null on an object made by the no-argument constructor until setClub runs.
     */
    private Club club;

    public SelectedClub() {
    }

    public SelectedClub(Club club) {
        this.club = club;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }
}
