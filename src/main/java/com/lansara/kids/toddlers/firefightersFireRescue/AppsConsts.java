/*
 * Holds the ad network app and unit identifiers as compile-time string constants; nothing here
 * computes or changes them.
 */
package com.lansara.kids.toddlers.firefightersFireRescue;

public class AppsConsts
{
    // AD Related Stuff..
    final public static String AD_MOB_APP_ID            = "ca-app-pub-0000000000000000~0000000000";
    final public static String AD_MOB_BANNER_ID         = "ca-app-pub-0000000000000000/0000000000";
    final public static String AD_MOB_INTERSTITIAL_ID   = "ca-app-pub-0000000000000000/0000000001";

    final public static String UNITY_AD_ID = "0000000"; // Unity Ads.
}
