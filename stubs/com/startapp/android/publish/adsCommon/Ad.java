/* Stand-in for the StartApp SDK, an ad service no registry here serves: called members only. */
package com.startapp.android.publish.adsCommon;

/** What a load hands to its AdEventListener. */
public class Ad {
}
