package braranix.futly.top;

/**
 * Implemented by the activity that hosts the tabs; the app menu's dark and light options call it
 * with AppCompatDelegate.MODE_NIGHT_YES or MODE_NIGHT_NO.
 */
public interface ThemeChangeListener {
    void onThemeChanged(int mode);
}
