package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's purchase record; nothing here reads one.
 */
public class Purchase {
}
