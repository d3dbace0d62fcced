package e;

import androidx.activity.result.ActivityResultCallback;

/** androidx's ActivityResultCallback under its R8 name: a(result) takes the launcher's result (any result type). */
public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
