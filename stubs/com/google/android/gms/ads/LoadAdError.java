// Stand-in for the Google Mobile Ads LoadAdError: the type only, since the stand-in never fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
