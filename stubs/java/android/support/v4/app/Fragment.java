// Stand-in for the old support library's Fragment (android.support.v4.app, not served here): arouter-api 1.5.2
// checks navigation targets against this type and gives one its arguments; ARouter's route processor also needs the
// type to exist. The app's fragments are androidx ones, so nothing here extends it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }
}
