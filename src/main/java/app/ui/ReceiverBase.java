/*
 * Serves as a shared base whose fields primary and secondary hold different things depending on
 * which constructor ran, as recorded in kind. They may hold a broadcast receiver with its
 * ThemeSettings, a PIN lock view, a file URI loader factory, a remotely loaded creator, a posting
 * target with a counter, provider info, a ChaCha20-Poly1305 decryptor, or an expected ASN.1 class.
 * Most methods read the fields as one of these shapes, so each must be called only on an object
 * built by the matching constructor, or its casts fail. Subclasses supply createFilter, getState,
 * refresh, toInterface and createAead, and may override the no-op hooks and the two ASN.1
 * fallbacks.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_manager_module.file_settings_module.File_SettingsActivity_module;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.ga1;
import com.google.android.gms.internal.ads.gi0;
import com.google.android.gms.internal.ads.ha1;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.yv;
import com.google.android.gms.internal.ads.zm0;
import com.google.android.gms.internal.ads.zv;

import adconfig.AdsConfig;
import adprovider.ProviderInfo;
import adruntime.AdsRuntime;
import asn1.Asn1Element;
import asn1.Asn1Object;
import asn1.ConstructedSequence;
import asn1.DefiniteSequence;
import asn1.IndefiniteSequence;
import asn1.ParsedTaggedObject;
import asn1.PrimitiveObject;
import asn1.TaggedObject;
import checks.Checks;
import common.FileManagerUtils;
import androidx.core.content.ContextCompat;
import corecontent.ContextHelper;
import fileloader.FileUriLoader;
import gms.GmsState;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import remote.CreatorException;
import tracking.LimitTracker;
import util.PinActionListener;
import util.PinDigitListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

public abstract class ReceiverBase implements LoaderFactory {

    /**
     * Records which constructor ran: 0 theme, 1 PIN view, 2 loader factory, 3 creator name, 4
     * no-arg, 5 provider info, 6 key, 7 class with limit; only equals and hashCode switch on it.
     */
    public final int kind;

    /**
     * Not final, because register and unregisterReceiver replace it in the theme form.
     */
    public Object primary;
    /**
     * Not final, because loadCreator caches the created interface here.
     */
    public Object secondary;

    public ReceiverBase() {
        kind = 4;
        primary = new yv();
        // The counter starts at 0 and is read by getCount.
        secondary = new AtomicInteger(0);

        FileManagerUtils.postTask((yv) primary, new zm0(7, this), wv.f); // post
    }

    public ReceiverBase(ThemeSettings owner) {
        kind = 0;
        // primary stays null until register creates the receiver.
        this.secondary = owner;
    }

    public ReceiverBase(String name) {
        kind = 3;
        // loadCreator loads the class with this name from the Google Play services package;
        // secondary starts null, so the first call does the load.
        this.primary = name;
    }

    public ReceiverBase(gi0 strings, ProviderInfo providerInfo) {
        kind = 5;
        this.secondary = strings;
        this.primary = providerInfo;
    }

    public ReceiverBase(LayoutInflater inflater) { // PIN 锁界面
        kind = 1;
        // The root is inflated without a parent and ends up in secondary for the caller to attach.
        View v = inflater.inflate(R.layout.lay_password_lock, null, false);

        TextView pd = (TextView) v.findViewById(R.id.password);

        primary = (TextView) v.findViewById(R.id.passwordInstruction);
        ((TextView) primary).setText(R.string.enter_pin);

        Context context = inflater.getContext();
        int themeIndex = File_SettingsActivity_module.themeIndex;
        Object lock = ContextHelper.lock;
        int defaultColor = ContextCompat.getColor(context, R.color.primaryColor2);

        // The saved primaryColor, or primaryColor2 when none is saved, tints the entry text, the
        // instruction and the oval shape handed to the digit listeners.
        int color = PreferenceManager.getDefaultSharedPreferences(context).getInt("primaryColor", defaultColor); // 色彩
        pd.setTextColor(color);
        ((TextView) primary).setTextColor(color);

        ShapeDrawable shape = new ShapeDrawable(new OvalShape()); // 形状
        shape.getPaint().setColor(color); // 颜色

        // Array order matters: button ids[i] is labelled and wired as digit i, so p0 through p9
        // must stay in digit order.
        int[] ids = new int[]{R.id.p0, R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6, R.id.p7, R.id.p8, R.id.p9};
        int s = ids.length;

        // The same four pin boxes are shared by every digit and action listener.
        int[] pi = new int[]{R.id.pinBox0, R.id.pinBox1, R.id.pinBox2, R.id.pinBox3};

        for (int digitIndex = 0; digitIndex < s; digitIndex++) {
            Button b = (Button) v.findViewById(ids[digitIndex]); // 按钮
            String digit = String.valueOf(digitIndex); // 字符串
            b.setText(digit);
            b.setOnClickListener(new PinDigitListener(pd, digit, v, pi, shape)); // 设置单击监听
        }
        // The pd view and the ok button both use PinActionListener, with modes 0 and 1; cancel
        // goes through ClickDispatcher kind 8, which calls onReset on this object.
        v.findViewById(R.id.pd).setOnClickListener(new PinActionListener(this, pd, v, pi, 0)); // 设置单击监听
        v.findViewById(R.id.cancel).setOnClickListener(new ClickDispatcher(8, this)); // 设置单击监听
        v.findViewById(R.id.ok).setOnClickListener(new PinActionListener(this, pd, v, pi, 1)); // 设置单击监听

        secondary = v;
    }

    public ReceiverBase(Context context, Class clazz) {
        kind = 2;
        this.primary = context;
        this.secondary = clazz;
    }

    public ReceiverBase(int maxCount, Class clazz) {
        kind = 7;
        this.primary = clazz;
        this.secondary = new LimitTracker(0, maxCount);
    }

    public ReceiverBase(byte[] key) throws GeneralSecurityException {
        kind = 6;

        if (!FipsCompatibility.isCompatible(1)) { // 当前是否支持 Fips模式
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }

        // primary, made with mode 1, drives the payload loop in decrypt, and secondary, made with
        // mode 0, yields the Poly1305 key. Because this runs inside the superclass constructor, a
        // subclass's createAead must not rely on the subclass's own fields.
        primary = createAead(1, key);
        secondary = createAead(0, key);
    }

    @Override
    public final int hashCode() { // 获取哈希值
        // Every kind uses Object's identity hash, which matches equals.
        switch (kind){
            case 7: {
                return super.hashCode();
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean equals(Object obj) { // 是否相等
        // Equality is identity for every kind: the kind 7 branch compares references directly, and
        // the other calls Object.equals, which does the same.
        switch (kind){
            case 7: {
                return this == obj;
            }
            default:
                return super.equals(obj);
        }
    }

    // ChaCha20-Poly1305 解密：先校验 MAC，再解出明文
    public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] additionalData) throws GeneralSecurityException {
        // Input shorter than the 16-byte tag is rejected before the buffer is touched.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        // The last 16 bytes are the tag, and the limit is then lowered so later reads see only the
        // payload; e.g. 50 remaining bytes give a 16-byte tag and a 34-byte payload.
        int offset = ciphertext.position();
        byte[] tag = new byte[16];

        ciphertext.position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ciphertext.position(offset);
        ciphertext.limit(ciphertext.limit() - 16);

        try {
            byte[] polyKey = new byte[32];
            ha1 keyStreamEncrypter = (ha1) secondary;
            // The first 32 bytes of the buffer that secondary's a returns for counter 0 become the
            // one-time Poly1305 key.
            ByteBuffer chachablock = keyStreamEncrypter.a(0, nonce);
            chachablock.get(polyKey);

            // Null associated data is treated as empty.
            if (additionalData == null) {
                additionalData = new byte[0];
            }
            // The MAC input is the associated data padded to 16 bytes, then the payload padded to
            // 16 bytes, then both byte lengths as little-endian 64-bit values; e.g. 5 bytes of
            // associated data and a 34-byte payload give 16 + 48 + 16 = 80 bytes.
            int adPadLength = additionalData.length % 16 == 0 ? additionalData.length : additionalData.length + 16 - (additionalData.length % 16);
            int ciphertextLength = ciphertext.remaining();
            int ciphertextPadLength = ciphertextLength % 16 == 0 ? ciphertextLength : ciphertextLength + 16 - (ciphertextLength % 16);
            ByteBuffer polyInput = ByteBuffer.allocate(adPadLength + ciphertextPadLength + 16).order(ByteOrder.LITTLE_ENDIAN);
            polyInput.put(additionalData);
            polyInput.position(adPadLength);
            polyInput.put(ciphertext);
            polyInput.position(adPadLength + ciphertextPadLength);
            polyInput.putLong(additionalData.length);
            polyInput.putLong(ciphertextLength);

            byte[] calculatedMac = crypto.Poly1305.mac(polyKey, polyInput.array());
            // isEqual compares the full arrays; a mismatch, or any security error above, surfaces
            // as AEADBadTagException, so decryption runs only after the check passes.
            if (!MessageDigest.isEqual(calculatedMac, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException ex) {
            throw new AEADBadTagException(ex.toString());
        }

        // Copying the payload into the MAC input moved its position to the end, so it is reset so
        // that decryption reads from the start.
        ciphertext.position(offset);

        ha1 xEnc = (ha1) primary;
        ByteBuffer result = ByteBuffer.allocate(ciphertext.remaining());
        // One pass per full 64-byte block plus one pass for the remainder: a 34-byte payload gives
        // blockCount 0 and a single 34-byte pass, while 130 bytes give two 64-byte passes and a
        // final 2-byte pass.
        int blockCount = ciphertext.remaining() / 64;
        int validNonceSizeBytes;
        // The required nonce length follows primary's c field: 12 bytes when it is 0 and 24
        // otherwise; a mismatch throws before any output is written.
        switch (((ga1) xEnc).c)
        {
            case 0:
                validNonceSizeBytes = 12;
                break;
            default:
                validNonceSizeBytes = 24;
                break;
        }
        if (nonce.length != validNonceSizeBytes)
        {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + validNonceSizeBytes);
        }
        for (int i = 0; i < blockCount + 1; i++)
        {
            // Counters start at primary's b and rise by one per pass; each pass hands the buffer
            // from a, the output and the payload to c01.k, with that pass's byte count.
            ByteBuffer currentKeyStreamBlock = xEnc.a(xEnc.b + i, nonce);
            if (i == blockCount)
            {
                c01.k(result, ciphertext, currentKeyStreamBlock, ciphertext.remaining() % 64);
            }
            else
            {
                c01.k(result, ciphertext, currentKeyStreamBlock, 64);
            }
        }
        // The backing array is sized exactly to the payload, so it is returned whole.
        return result.array();
    }

    public final Object loadCreator(Context context) throws CreatorException {
        Object r;
        // secondary caches the result: the first call loads it, and later calls return it without
        // using context.
        if ((r = secondary) == null) {

            Checks.checkNotNull(context);
            AtomicBoolean flag = GmsState.loadedFlag;
            Context gmsContext = null;
            try {
                // A missing package leaves gmsContext null, which is reported as CreatorException
                // instead of NameNotFoundException.
                gmsContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (gmsContext == null) {
                throw new CreatorException();
            } else {
                try {
                    ClassLoader classLoader = gmsContext.getClassLoader();

                    // The class named by primary is loaded through the Google Play services class
                    // loader, built with its no-arg constructor, cast to IBinder and passed to
                    // toInterface; the result is stored before it is returned. A
                    // ClassCastException from the cast is not converted.
                    return secondary = toInterface((IBinder) classLoader.loadClass((String) primary).newInstance());

                } catch (ClassNotFoundException ex) {
                    throw new CreatorException("Could not load creator class.", ex);
                } catch (InstantiationException ex) {
                    throw new CreatorException("Could not instantiate creator.", ex);
                } catch (IllegalAccessException ex) {
                    throw new CreatorException("Could not access creator.", ex);
                }
            }
        } else {

            return r;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public abstract ga1 createAead(int cipherMode, byte[] key) throws InvalidKeyException;
    /**
     * Hook for the PIN screen's cancel button through ClickDispatcher kind 8; it does nothing
     * unless overridden.
     */
    public void onReset() { // 重置
    }

    /**
     * Needs the no-arg form, since primary is cast to yv.
     */
    public final void reportException() {
        Exception exception = new Exception(); // 异常
        ((yv) primary).c(exception);
    }

    public final void reportError(String name, Throwable tr) {
        ((yv) primary).c(tr);

        ei flag = ji.Q6;
        // The throwable also goes to the shared reporter, but only when the config flag ji.Q6
        // reads true.
        if ((Boolean) AdsConfig.instance.flags.get(flag)) {
            AdsRuntime.instance.exceptionReporter.report(name, tr);
        }
    }
    public final int getCount() {

        // Reads the counter that the no-arg constructor created at 0.
        return ((AtomicInteger) secondary).get(); // 计数
    }

    public final void post(cw handler, zv callback) {
        // Wraps handler and callback in an i30 and posts it to primary with wv.f, the same way the
        // no-arg constructor posts its startup task.
        i30 transmit = new i30(16, handler, callback, 0); // 传送

        yv queue = (yv) primary;

        FileManagerUtils.postTask(queue, transmit, wv.f);
    }

    public final void register() { // 注册
        // Unregistering first keeps a repeated register from leaving two registrations behind.
        unregisterReceiver();

        IntentFilter filter = createFilter();
        // A null or empty filter leaves nothing registered, because the previous receiver has
        // already been removed.
        if (filter == null || filter.countActions() == 0) {
            return;
        }

        // Because unregisterReceiver has just cleared primary, each register that reaches this
        // point creates a fresh StateChangeReceiver.
        if ((BroadcastReceiver) primary == null) {
            primary = new StateChangeReceiver(0, this);
        }
        ((ThemeSettings) secondary).context.registerReceiver((BroadcastReceiver) primary, filter);

    }

    public final void unregisterReceiver() { // 注销
        BroadcastReceiver receiver;
        if ((receiver = (BroadcastReceiver) primary) == null) {
            return;
        }

        // IllegalArgumentException, which Android throws for a receiver that is not registered, is
        // ignored so that the field is still cleared.
        try {
            ((ThemeSettings) secondary).context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }

        primary = null; // 接收器
    }


    public final Asn1Object readTagged(TaggedObject taggedObject, boolean isExplicit) {
        // Only context-specific tags, class value 128, are accepted.
        if (128 != taggedObject.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }

        Asn1Element contentsElements = taggedObject.contents;

        Asn1Object object;

        // An explicit request requires an explicitly tagged object and then only type-checks its
        // contents.
        if (isExplicit) {
            if (!taggedObject.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }

            object = contentsElements.toAsn1Object();
            checkType(object);
        } else {
            int explicitness = taggedObject.explicitness;
            // In the implicit case, explicitness 1 is rejected as explicit; 3 rebuilds the
            // contents as an IndefiniteSequence or DefiniteSequence chosen by encoding and passes
            // it to onUnexpectedConstructed; 4 dispatches on whether the contents are constructed
            // or primitive; any other value is type-checked as it is.
            switch (explicitness) {
                case 1:
                    throw new IllegalStateException("object explicit - implicit expected.");
                case 3: {
                    object = contentsElements.toAsn1Object();
                    ConstructedSequence implicitSequence;
                    switch (((ParsedTaggedObject) taggedObject).encoding) {
                        case 0:
                            implicitSequence = new IndefiniteSequence(object);
                            break;
                        case 1:
                            implicitSequence = new DefiniteSequence(object, 0);
                            break;
                        default:
                            implicitSequence = new DefiniteSequence(object, 1);
                            break;
                    }
                    // The default onUnexpectedConstructed throws, so this path yields a value only
                    // in a subclass that overrides it.
                    object = onUnexpectedConstructed(implicitSequence);
                    break;
                }
                case 4: {
                    object = contentsElements.toAsn1Object();
                    if (object instanceof ConstructedSequence) {
                        object = onUnexpectedConstructed((ConstructedSequence) object);
                    } else {
                        object = onUnexpectedPrimitive((PrimitiveObject) object);
                    }
                    break;
                }
                default: {
                    object = contentsElements.toAsn1Object();
                    checkType(object);
                    break;
                }

            }
        }

        // Runs on every path, so objects returned by the overridable hooks must also match the
        // expected class.
        checkType(object);

        return object;
    }

    public final void checkType(Asn1Object obj) {
        // primary must be a Class here, as set by the (int, Class) constructor; an object of any
        // other class throws IllegalStateException naming its actual class.
        if (!((Class) primary).isInstance(obj)) {
            throw new IllegalStateException("unexpected object: " + obj.getClass().getName());
        }
    }

    /**
     * Fallback for implicit constructed contents; subclasses that expect such encodings override
     * it.
     */
    public Asn1Object onUnexpectedConstructed(ConstructedSequence obj) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public Asn1Object onUnexpectedPrimitive(PrimitiveObject obj) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /**
     * Parses a whole encoding and applies the same class check that readTagged uses.
     */
    public final Asn1Object parseObject(byte[] encoding) throws IOException {
        Asn1Object o = Asn1Object.fromByteArray(encoding);
            checkType(o);
            return o;
    }

    public void onLog(String msg) {
    }

    public abstract int getState();

    public abstract Object toInterface(IBinder binder);

    public abstract void refresh();

    public abstract IntentFilter createFilter();
    @Override
    public final Loader createRequestHandler(LoaderRegistry factory) {
        // Uses the (Context, Class) form: the registry builds two loaders for the stored class,
        // one keyed by File and one by Uri, and a FileUriLoader combines them.
        return new FileUriLoader((Context) primary, factory.build(File.class, (Class) secondary), factory.build(Uri.class, (Class) secondary), (Class) secondary);
    }
}
