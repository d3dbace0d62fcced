/*
 * Implementers supply an integer id and a Bundle of arguments.
 */
package app.state;

import android.os.Bundle;

public interface FragmentArgs {

    int getId();

    Bundle getArguments();
}
