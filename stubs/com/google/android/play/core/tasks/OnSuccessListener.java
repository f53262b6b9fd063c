// Stand-in for Play Core's tasks (they come with the store's services, not rebuilt).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
