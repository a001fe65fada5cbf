/*
 * Holds one boolean click flag in LiveData so that screens sharing this ViewModel can observe it.
 * setButtonClicked uses setValue, which must run on the main thread.
 */
package braranix.futly.top.Controllers.Shareds;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {

    private final MutableLiveData<Boolean> buttonClicked = new MutableLiveData<>();

    public void setButtonClicked(boolean clicked) {
        buttonClicked.setValue(clicked);
    }

    public LiveData<Boolean> getButtonClicked() {
        return buttonClicked;
    }
}
