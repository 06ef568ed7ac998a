package ch999.app.UI.View;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ch999.home.view.HomeFragment;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.user.view.NewUserCenterFragment;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import ch999.app.R;

/**
 * The launcher (route "main", one instance: singleTask): shows the tab that the int extra "index"
 * names and hands the other extras to that tab's fragment as arguments.
 */
public class MainActivity extends AppCompatActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_MEMBER = 4;
    // A label link (RoutersUtil) that came while no home tab was on screen.
    private BusEvent pendingLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_tab_container);
        setContentView(container);
        BusProvider.getInstance().register(this);
        showTab(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        boolean label = event.getAction() == BusAction.CHANGE_TAB || event.getAction() == BusAction.HOME_CHANGE_TABKEY;
        if (label && !(getSupportFragmentManager().findFragmentById(R.id.main_tab_container) instanceof HomeFragment)) {
            pendingLabel = event;
        } else if (event.getAction() == BusAction.HOME_TAB && pendingLabel != null) {
            // The home tab has its labels once this event is handled: show the label then.
            BusEvent shown = pendingLabel;
            pendingLabel = null;
            findViewById(R.id.main_tab_container).post(() -> BusProvider.getInstance().post(shown));
        }
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent.getExtras());
    }

    private void showTab(Bundle extras) {
        Bundle args = extras == null ? new Bundle() : new Bundle(extras);
        int index = args.getInt("index", TAB_HOME);
        args.remove("index");
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_tab_container);
        // The tab on screen stays, with the label it shows, when the same tab comes again with
        // nothing new for it (RoutersUtil posts the label to it as it opens this screen).
        if (shown != null && args.isEmpty() && (shown instanceof NewUserCenterFragment) == (index == TAB_MEMBER)) {
            return;
        }
        Fragment fragment = createTab(index);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_tab_container, fragment)
                .commitNow();
        if (fragment instanceof HomeFragment) {
            // The home tab may show its birthday dialog and popup ads once it is on screen: the
            // container runs this when it is attached to the window, so a dialog the tab built
            // before then shows too.
            findViewById(R.id.main_tab_container).post(() -> ((HomeFragment) fragment).showBirthdayDialog(true));
        }
    }

    // Indexes 1-3 name tabs that are not part of these modules: the home tab shows for them.
    private Fragment createTab(int index) {
        return index == TAB_MEMBER ? new NewUserCenterFragment() : new HomeFragment();
    }
}
