package com.ais.constants;

public class Config
{
    // The store's list of the maker's games.
    final public static String MORE_GAMES_URL = "market://search?q=pub:lansara";

    // Whether the game shows its main screen.
    public static boolean mainScreen;

    // Puts the library's state at its start values: the game opens on its main screen.
    public static void init()
    {
        mainScreen = true;
    }
}
