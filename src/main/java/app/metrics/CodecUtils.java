/*
 * Groups unrelated static helpers. The metrics encoders combine singletonMap and then
 * unmodifiableCopy when making descriptors; the lookups turn small int codes into names and return
 * the text "null" for any other code. There are also a few arithmetic and string helpers,
 * iterators over fixed service lists, and checks that pass only for null. No method keeps state,
 * so calls need no order, and the abstract class with only static members cannot be instantiated
 * directly.
 */
package app.metrics;

import android.widget.LinearLayout;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.ChangeLanguages;

import app.search.tasks.LanguageButtonClickListener;
import proto.ProtoConfig;
import math.MathUtils;
import startup.StartupService;
import defaults.DefaultServiceProvider;
import defaults.DefaultStartup;
import spi.ServiceProvider;
import util.IntArrays;
import disposable.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlin.coroutines.CoroutineContext;

public abstract class CodecUtils {
    public static String concatStrings(String str1, String str2, String str3) {
        // Java string concatenation turns a null argument into "null"; for example ("a", null,
        // "c") gives "anullc".
        return str1 + str2 + str3;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copying first means later changes to the passed map do not show through; puts on the
        // result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void setLanguageClickListener(List languages, ChangeLanguages activity, int position, LinearLayout layout) {
        // Each call attaches a new LanguageButtonClickListener bound to the list, activity and
        // position, replacing any listener the layout had.
        layout.setOnClickListener(new LanguageButtonClickListener(languages, activity, position));
    }

    public static final int[] _values() {
        return IntArrays.ordinals(11);
    }

    public static long toZeroBased(int i) {
        // Maps codes 1 to 5 onto 0 to 4; any other code reaches throw null, which raises
        // NullPointerException.
        switch (i) {
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
        }
        throw null;
    }

    public static String getStatusName(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        if (status == 4) {
            return "INVALID_PAYLOAD";
        }
        // Codes outside 1 to 4 yield the four-letter text "null", not a null reference; the other
        // name lookups here follow the same rule.
        return "null";
    }
    public static void noOp() {
    }

    public static float scaleOffset(float value, float outMin, float outMax, float target) {
        // For example, value 5, outMin 1, outMax 2 and target 3 give (5 - 1) * 2 + 3 = 11.
        return (value - outMin) * outMax + target;
    }

    public static String getBackoffPolicyName(int policy) {
        if (policy == 1) {
            return "EXPONENTIAL";
        }
        if (policy == 2) {
            return "LINEAR";
        }
        return "null";
    }

    public static int hashCombine(int hash1, int hash2, int hash3, int hash4, int hash5) {
        // The first three hashes are summed with int wrap-around before MathUtils.mix combines the
        // sum with hash4; hash5 is then added to that result.
        return MathUtils.mix(hash1 + hash2 + hash3, hash4) + hash5;
    }

    public static String getExpeditedPolicyName(int policy) {
        if (policy == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (policy == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    public static String getSourceTypeName(int type) {
        if (type == 1) {
            return "SOURCE";
        }
        if (type == 2) {
            return "TRANSFORMED";
        }
        if (type == 3) {
            return "NONE";
        }
        return "null";
    }

    // Returns an iterator over the bundled StartupService implementations.
    public static Iterator loadServices() {
        try {
            List<StartupService> startupService = Arrays.asList(new DefaultStartup());
            return startupService.iterator();
        } catch (Throwable t) {
            // Any Throwable from building the list, including one from the DefaultStartup
            // constructor, is rethrown as ServiceConfigurationError with the same message and
            // cause.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static String getServiceStepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        }
        if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (step == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static void checkElement(CoroutineContext.Element element) {
        // Returns normally only for null; any non-null element raises ClassCastException.
        // checkDisposable applies the same rule.
        if (element != null) {
            throw new ClassCastException();
        }
    }

    public static void checkDisposable(Disposable disposable) {
        if (disposable != null) {
            throw new ClassCastException();
        }
    }

    // Returns an iterator over the bundled ServiceProvider implementations.
    public static Iterator loadProviders() {
        try {
            List<ServiceProvider> serviceProvider = Arrays.asList(new DefaultServiceProvider());

            return serviceProvider.iterator();
        } catch (Throwable t) {
            // As in loadServices, a failure while creating DefaultServiceProvider surfaces as
            // ServiceConfigurationError.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static String getStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage==3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }

    public static void noOpInit() {
    }

    public static HashMap singletonMap(Class clazz, ProtoConfig protoConfig) {
        // The map stays mutable; the encoders wrap it with unmodifiableCopy before storing it in a
        // descriptor.
        HashMap hashMap = new HashMap();
        hashMap.put(clazz, protoConfig);
        return hashMap;
    }

    public static String getConstraintName(int constraintType) {
        if (constraintType == 1) {
            return "UNKNOWN";
        }
        if (constraintType == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (constraintType == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (constraintType == 4) {
            return "LEFT";
        }
        if (constraintType == 5) {
            return "RIGHT";
        }
        if (constraintType == 6) {
            return "TOP";
        }
        if (constraintType == 7) {
            return "BOTTOM";
        }
        if (constraintType == 8) {
            return "BASELINE";
        }
        return "null";
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, so the builder keeps the added text: a builder holding
        // "x=" with 5 and "ms" returns "x=5ms".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
