/*
 * A plain Handler subclass that adds no behaviour of its own.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.os.Handler;

final class HttpConnectionHandler extends Handler {
}
