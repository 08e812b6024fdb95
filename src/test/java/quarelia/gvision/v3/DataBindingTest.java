/*
 * Checks the generated data binding. Every layout must inflate to its expected binding class with
 * all view fields set. Bound items and indexes must reach the listeners on click and long click,
 * and the mapper must reject bad view tags and return null for layouts it does not know.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import adapter.ActionButtonListener;
import adapter.LogoBannerListener;
import app.databinding.*;
import model.Channel;
import model.ChannelGroup;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(App.instance);

    @Test
    public void eachLayoutBuildsItsBindingWithEveryView() throws Exception {
        // Two parallel arrays: the layout at index i must inflate to the binding class at index i.
        int[] layouts = {R.layout.activity_main, R.layout.activity_player, R.layout.custom_control,
            R.layout.item_category, R.layout.item_channel, R.layout.item_channel_alt, R.layout.search_dialog,
            R.layout.setting_about_fragment, R.layout.setting_app_fragment, R.layout.setting_dialog};
        Class<?>[] classes = {ActivityMainBinding.class, ActivityPlayerBinding.class, PlayerControlsBinding.class,
            ActionButtonBinding.class, ScrollLogoBannerBinding.class, LogoBannerBinding.class, SearchBinding.class,
            AboutBinding.class, SettingsSwitchesBinding.class, SettingsTabsBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, layouts[i], null);
            assertEquals(classes[i], binding.getClass());
            // The root is tagged with its binding, so the binding can be found again from the
            // view.
            assertEquals(binding, binding.getRoot().getTag(R.id.dataBinding));
            // Every public field whose type is a View must have been found in the inflated layout.
            for (Field field : binding.getClass().getFields())
                if (View.class.isAssignableFrom(field.getType()))
                    assertNotNull(classes[i].getSimpleName() + "." + field.getName(), field.get(binding));
        }
    }

    @Test
    public void clicksReachTheListenerWithTheBoundItemAndIndexes() {
        List<String> calls = new ArrayList<>();
        ChannelGroup group = new ChannelGroup();
        group.name = "News";
        ActionButtonBinding button = (ActionButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null);
        button.setVariable(group);
        assertEquals("News", button.actionButton.getText().toString());
        // A click with no listener set must be ignored without throwing.
        button.actionButton.performClick(); // no listener yet: nothing happens
        button.setPosition(2);
        button.setListener((ActionButtonListener) (g, position) -> calls.add(g.name + "@" + position));
        button.actionButton.performClick();
        assertEquals(List.of("News@2"), calls);

        Channel channel = new Channel();
        channel.name = "News One";
        for (int layout : new int[] {R.layout.item_channel, R.layout.item_channel_alt}) {
            calls.clear();
            // Both channel layouts share LogoBannerBindingBase, so one loop checks them both.
            LogoBannerBindingBase banner = (LogoBannerBindingBase) ViewDataBinding.inflateInternal(inflater, layout, null);
            banner.setVariable(channel);
            assertEquals("News One", ((TextView) banner.nameView).getText().toString());
            // Without a listener, a long click is not consumed and returns false.
            assertFalse(banner.containerLayout.performLongClick());
            banner.setFirstIndex(1);
            banner.setSecondIndex(4);
            banner.setListener(new LogoBannerListener() {
                public void onClick(Channel item, int first, int second) {
                    calls.add("click " + item.name + " " + first + "/" + second);
                }

                public void onLongClick(Channel item, int second) {
                    calls.add("long " + item.name + " " + second);
                }
            });
            banner.containerLayout.performClick();
            // With a listener set, the long click is consumed. The listener gets only the second
            // index, 4, while a plain click gets both, 1/4.
            assertTrue(banner.containerLayout.performLongClick());
            assertEquals(List.of("click News One 1/4", "long News One 4"), calls);
        }
    }

    @Test
    public void mapperRejectsWrongOrMissingTagsAndSkipsUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.item_category, null, false);
        view.setTag("layout/other_0");
        // A mismatched tag throws, and the message ends with the tag it found.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
            () -> mapper.getDataBinder(null, view, R.layout.item_category));
        assertTrue(wrong.getMessage().endsWith("layout/other_0"));
        // A layout id the mapper does not handle gives null rather than an error.
        assertNull(mapper.getDataBinder(null, view, R.layout.account_dialog));
        // Both the empty view array and the single view give null for this layout.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_category));
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.item_category));
        // With the tag removed, both the single view and the array form throw.
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_category));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {view}, R.layout.item_category));
    }
}
