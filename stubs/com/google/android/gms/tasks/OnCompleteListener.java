// Stand-in for Google's tasks API (comes with the services it serves, not rebuilt).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
