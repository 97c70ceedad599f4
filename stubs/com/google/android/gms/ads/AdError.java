// Stand-in for the Google Mobile Ads AdError: the type only, since the stand-in never fails.
package com.google.android.gms.ads;

public class AdError {
}
