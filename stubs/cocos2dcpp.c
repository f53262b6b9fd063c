/* Stand-in for the native game, libcocos2dcpp.so, which is not here and is not written: an empty
 * library, so that the game screen's System.loadLibrary("cocos2dcpp") loads a real file. */
