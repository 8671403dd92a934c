// Stand-in for the Google Mobile Ads SDK (there is no ad server here).
// Plain type named by d_2.
package com.google.android.gms.ads.f;

public class b_2 {
}
