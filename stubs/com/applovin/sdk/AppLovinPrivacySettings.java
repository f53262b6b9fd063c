// Stand-in for the AppLovin SDK (an ad service, not rebuilt): the privacy settings, which no ad here uses.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {}

    public static void setHasUserConsent(boolean userConsent, Context context) {}
}
