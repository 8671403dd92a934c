/*
 * Interface of eight void callback methods; two overloads named a take an int or a b_2.
 */
package com.google.android.gms.ads.f;

public interface d_2 {
    void A();

    void J();

    void L();

    void P();

    void a(int i);

    void a(b_2 item);

    void c();

    void onRewardedVideoCompleted();
}
