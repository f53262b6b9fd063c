// Stand-in for AppLovin MAX (an ad service, not rebuilt): an ad.
package com.applovin.mediation;

public interface MaxAd {}
