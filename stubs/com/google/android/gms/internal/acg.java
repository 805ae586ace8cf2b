// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface acg extends IInterface {
}
