package bramerex.ru.fitnesskit.app.menu.presenter;

/**
 * A counter on a menu entry. A backgroundColor of 0 draws the text without the round background.
 */
public class BadgeData {

    /**
     * The fields are final, so a badge changes only when a new BadgeData replaces
     * MenuItem.badgeData.
     */
    public final String text;
    public final int backgroundColor;
    public final int textColor;
    public final boolean arrowVisible;

    public BadgeData(String text, int backgroundColor, int textColor, boolean arrowVisible) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.arrowVisible = arrowVisible;
    }
}
