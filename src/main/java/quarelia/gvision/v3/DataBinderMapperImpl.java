/*
 * Resolves an inflated layout to its generated binding class for the Android data binding library.
 * A layout resource id is first translated through layoutIds into an internal kind from 1 to 10.
 * The root view's tag is then compared with an expected string that a decoder produces from
 * encodedStrings, and only an exact match constructs the binding. Layouts missing from layoutIds
 * yield null, while a mapped layout with a null or non-matching tag throws. collectDependencies
 * supplies the library's base adapters mapper as the single dependency.
 */
package quarelia.gvision.v3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.LogoBannerBinding;
import app.databinding.ScrollLogoBannerBinding;
import app.databinding.SearchBinding;
import app.databinding.AboutBinding;
import app.databinding.SettingsSwitchesBinding;
import app.databinding.SettingsTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal kinds start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * stay free to mean an unmapped layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_CUSTOMCONTROL = 3;

  private static final int LAYOUT_ITEMCATEGORY = 4;

  private static final int LAYOUT_ITEMCHANNEL = 5;

  private static final int LAYOUT_ITEMCHANNELALT = 6;

  private static final int LAYOUT_SEARCHDIALOG = 7;

  private static final int LAYOUT_SETTINGABOUTFRAGMENT = 8;

  private static final int LAYOUT_SETTINGAPPFRAGMENT = 9;

  private static final int LAYOUT_SETTINGDIALOG = 10;

  // Maps layout resource ids to the binding kinds handled below.
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Filled once at class load with ten entries, matching the initial capacity; each resource id
    // is put once, so a lookup finds at most one kind.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutIds.put(R.layout.custom_control, LAYOUT_CUSTOMCONTROL);
    layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIds.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    layoutIds.put(R.layout.item_channel_alt, LAYOUT_ITEMCHANNELALT);
    layoutIds.put(R.layout.search_dialog, LAYOUT_SEARCHDIALOG);
    layoutIds.put(R.layout.setting_about_fragment, LAYOUT_SETTINGABOUTFRAGMENT);
    layoutIds.put(R.layout.setting_app_fragment, LAYOUT_SETTINGAPPFRAGMENT);
    layoutIds.put(R.layout.setting_dialog, LAYOUT_SETTINGDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only after two lookups in sequence, first layout id to kind and then kind to
   * expected tag, and only when both succeed.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.search_dialog maps to 7, while a layout id never put into layoutIds yields
    // 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a mapped layout is treated as a hard error with a RuntimeException rather
      // than as an unmapped layout returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.fromShorts(encodedStrings, 744, 20, 2866));
      }
      // Each case accepts one exact tag string; equals is called on the decoded string, so a tag
      // that is not an equal String fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The expected tag is rebuilt from encodedStrings on every call rather than cached, so
          // each lookup pays the decoding cost again.
          if(ShortStringDecoder.fromShorts(encodedStrings, 674, 22, 791).equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          // Intrinsics.stringPlus appends the tag to the decoded message, so the exception text
          // shows which tag was actually found on the view.
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.fromShorts(encodedStrings, 696, 48, 381), tag));
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if(HexStringDecoder.fromShorts(encodedStrings, 600, 24, 2557).equals(tag)) {
            return new ActivityPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(ObfuscatedTextDecoder.fromShorts(encodedStrings, 624, 50, 2763), tag));
        }
        case  LAYOUT_CUSTOMCONTROL: {
          if(ShortStringDecoder.fromShorts(encodedStrings, 528, 23, 2788).equals(tag)) {
            return new PlayerControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(ShortStringDecoder.fromShorts(encodedStrings, 551, 49, 2045), tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if(StringDecoder.fromShorts(encodedStrings, 458, 22, 893).equals(tag)) {
            return new ActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(ShortStringDecoder.fromShorts(encodedStrings, 480, 48, 944), tag));
        }
        case  LAYOUT_ITEMCHANNEL: {
          if(ShortStringDecoder.fromShorts(encodedStrings, 390, 21, 3085).equals(tag)) {
            return new ScrollLogoBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.fromShorts(encodedStrings, 411, 47, 1139), tag));
        }
        case  LAYOUT_ITEMCHANNELALT: {
          if(HexStringDecoder.fromShorts(encodedStrings, 314, 25, 3014).equals(tag)) {
            return new LogoBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(HexStringDecoder.fromShorts(encodedStrings, 339, 51, 2261), tag));
        }
        case  LAYOUT_SEARCHDIALOG: {
          if(ShortStringDecoder.fromShorts(encodedStrings, 244, 22, 1293).equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.fromShorts(encodedStrings, 266, 48, 768), tag));
        }
        case  LAYOUT_SETTINGABOUTFRAGMENT: {
          if(ShortStringDecoder.fromShorts(encodedStrings, 156, 31, 1193).equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(ShortStringDecoder.fromShorts(encodedStrings, 187, 57, 2731), tag));
        }
        case  LAYOUT_SETTINGAPPFRAGMENT: {
          if(HexStringDecoder.fromShorts(encodedStrings, 72, 29, 2368).equals(tag)) {
            return new SettingsSwitchesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(HexStringDecoder.fromShorts(encodedStrings, 101, 55, 2598), tag));
        }
        case  LAYOUT_SETTINGDIALOG: {
          if(ShortStringDecoder.fromShorts(encodedStrings, 0, 23, 3094).equals(tag)) {
            return new SettingsTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.fromShorts(encodedStrings, 23, 49, 1815), tag));
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds; the switch has a case for every kind
    // from 1 to 10, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Variant taking several root views; it checks the tag of the first one but constructs no
   * binding itself.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(HexStringDecoder.fromShorts(encodedStrings, 764, 20, 1276));
      }
    }
    // After the tag check this overload returns null for every layout, including mapped ones whose
    // first view has a non-null tag.
    return null;
  }

  // Encoded string data read by the decoders.
  private static final short[] encodedStrings = {
3194, 3191, 3183, 3193, 3171, 3170, 3129, 3173, 3187, 3170,
3170, 3199, 3192, 3185, 3145, 3186, 3199, 3191, 3194, 3193,
3185, 3145, 3110, 1859, 1919, 1906, 1847, 1891, 1910, 1904,
1847, 1905, 1912, 1893, 1847, 1892, 1906, 1891, 1891, 1918,
1913, 1904, 1864, 1907, 1918, 1910, 1915, 1912, 1904, 1847,
1918, 1892, 1847, 1918, 1913, 1889, 1910, 1915, 1918, 1907,
1849, 1847, 1861, 1906, 1908, 1906, 1918, 1889, 1906, 1907,
1837, 1847, 2348, 2337, 2361, 2351, 2357, 2356, 2415, 2355,
2341, 2356, 2356, 2345, 2350, 2343, 2335, 2337, 2352, 2352,
2335, 2342, 2354, 2337, 2343, 2349, 2341, 2350, 2356, 2335,
2416, 2674, 2638, 2627, 2566, 2642, 2631, 2625, 2566, 2624,
2633, 2644, 2566, 2645, 2627, 2642, 2642, 2639, 2632, 2625,
2681, 2631, 2646, 2646, 2681, 2624, 2644, 2631, 2625, 2635,
2627, 2632, 2642, 2566, 2639, 2645, 2566, 2639, 2632, 2640,
2631, 2634, 2639, 2626, 2568, 2566, 2676, 2627, 2629, 2627,
2639, 2640, 2627, 2626, 2588, 2566, 1221, 1224, 1232, 1222,
1244, 1245, 1158, 1242, 1228, 1245, 1245, 1216, 1223, 1230,
1270, 1224, 1227, 1222, 1244, 1245, 1270, 1231, 1243, 1224,
1230, 1220, 1228, 1223, 1245, 1270, 1177, 2815, 2755, 2766,
2699, 2783, 2762, 2764, 2699, 2765, 2756, 2777, 2699, 2776,
2766, 2783, 2783, 2754, 2757, 2764, 2804, 2762, 2761, 2756,
2782, 2783, 2804, 2765, 2777, 2762, 2764, 2758, 2766, 2757,
2783, 2699, 2754, 2776, 2699, 2754, 2757, 2781, 2762, 2759,
2754, 2767, 2693, 2699, 2809, 2766, 2760, 2766, 2754, 2781,
2766, 2767, 2705, 2699, 1377, 1388, 1396, 1378, 1400, 1401,
1314, 1406, 1384, 1388, 1407, 1390, 1381, 1362, 1385, 1380,
1388, 1377, 1378, 1386, 1362, 1341, 852, 872, 869, 800,
884, 865, 871, 800, 870, 879, 882, 800, 883, 869,
865, 882, 867, 872, 863, 868, 873, 865, 876, 879,
871, 800, 873, 883, 800, 873, 878, 886, 865, 876,
873, 868, 814, 800, 850, 869, 867, 869, 873, 886,
869, 868, 826, 800, 2986, 2983, 3007, 2985, 2995, 2994,
3049, 2991, 2994, 2979, 2987, 2969, 2981, 2990, 2983, 2984,
2984, 2979, 2986, 2969, 2983, 2986, 2994, 2969, 3062, 2177,
2237, 2224, 2293, 2209, 2228, 2226, 2293, 2227, 2234, 2215,
2293, 2236, 2209, 2224, 2232, 2186, 2230, 2237, 2228, 2235,
2235, 2224, 2233, 2186, 2228, 2233, 2209, 2293, 2236, 2214,
2293, 2236, 2235, 2211, 2228, 2233, 2236, 2225, 2299, 2293,
2183, 2224, 2230, 2224, 2236, 2211, 2224, 2225, 2287, 2293,
3169, 3180, 3188, 3170, 3192, 3193, 3106, 3172, 3193, 3176,
3168, 3154, 3182, 3173, 3180, 3171, 3171, 3176, 3169, 3154,
3133, 1063, 1051, 1046, 1107, 1031, 1042, 1044, 1107, 1045,
1052, 1025, 1107, 1050, 1031, 1046, 1054, 1068, 1040, 1051,
1042, 1053, 1053, 1046, 1055, 1107, 1050, 1024, 1107, 1050,
1053, 1029, 1042, 1055, 1050, 1047, 1117, 1107, 1057, 1046,
1040, 1046, 1050, 1029, 1046, 1047, 1097, 1107, 785, 796,
772, 786, 776, 777, 850, 788, 777, 792, 784, 802,
798, 796, 777, 792, 794, 786, 783, 772, 802, 845,
996, 984, 981, 912, 964, 977, 983, 912, 982, 991,
962, 912, 985, 964, 981, 989, 1007, 979, 977, 964,
981, 983, 991, 962, 969, 912, 985, 963, 912, 985,
990, 966, 977, 988, 985, 980, 926, 912, 994, 981,
979, 981, 985, 966, 981, 980, 906, 912, 2696, 2693,
2717, 2699, 2705, 2704, 2763, 2695, 2705, 2711, 2704, 2699,
2697, 2747, 2695, 2699, 2698, 2704, 2710, 2699, 2696, 2747,
2772, 1961, 1941, 1944, 2013, 1929, 1948, 1946, 2013, 1947,
1938, 1935, 2013, 1950, 1928, 1934, 1929, 1938, 1936, 1954,
1950, 1938, 1939, 1929, 1935, 1938, 1937, 2013, 1940, 1934,
2013, 1940, 1939, 1931, 1948, 1937, 1940, 1945, 2003, 2013,
1967, 1944, 1950, 1944, 1940, 1931, 1944, 1945, 1991, 2013,
2449, 2460, 2436, 2450, 2440, 2441, 2514, 2460, 2462, 2441,
2452, 2443, 2452, 2441, 2436, 2466, 2445, 2449, 2460, 2436,
2456, 2447, 2466, 2509, 2719, 2723, 2734, 2795, 2751, 2730,
2732, 2795, 2733, 2724, 2745, 2795, 2730, 2728, 2751, 2722,
2749, 2722, 2751, 2738, 2708, 2747, 2727, 2730, 2738, 2734,
2745, 2795, 2722, 2744, 2795, 2722, 2725, 2749, 2730, 2727,
2722, 2735, 2789, 2795, 2713, 2734, 2728, 2734, 2722, 2749,
2734, 2735, 2801, 2795, 891, 886, 878, 888, 866, 867,
824, 886, 884, 867, 894, 865, 894, 867, 878, 840,
890, 886, 894, 889, 840, 807, 297, 277, 280, 349,
265, 284, 282, 349, 283, 274, 271, 349, 284, 286,
265, 276, 267, 276, 265, 260, 290, 272, 284, 276,
275, 349, 276, 270, 349, 276, 275, 267, 284, 273,
276, 281, 339, 349, 303, 280, 286, 280, 276, 267,
280, 281, 327, 349, 2884, 2907, 2903, 2885, 2834, 2911,
2887, 2881, 2886, 2834, 2906, 2899, 2884, 2903, 2834, 2899,
2834, 2886, 2899, 2901, 1162, 1173, 1177, 1163, 1244, 1169,
1161, 1167, 1160, 1244, 1172, 1181, 1162, 1177, 1244, 1181,
1244, 1160, 1181, 1179};
}
