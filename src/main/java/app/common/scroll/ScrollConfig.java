package app.common.scroll;

// Scroll direction setting of a list sheet.
public class ScrollConfig {
    public boolean vertical;
}
