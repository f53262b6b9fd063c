// Stand-in for the AppLovin SDK (an ad service, not rebuilt): its configuration once initialised.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {}
