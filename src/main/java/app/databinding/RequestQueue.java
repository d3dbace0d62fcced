/*
 * Holds one of three unrelated sets of state in Object fields, and the constructor that ran
 * decides what each field contains: views of one layout, a request queue over a cache and a
 * network, or providers built from a component. Only the second set suits start and add2, which
 * cast the fields to queues, a set, a counter and a four-slot dispatcher array. add2 numbers each
 * request and puts it on cacheQueue. start replaces the one cache dispatcher thread and the four
 * network dispatcher threads that read those queues.
 */
package app.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.en1;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.g9_2;
import com.google.android.gms.internal.ads.hd0;
import com.google.android.gms.internal.ads.ih1;
import com.google.android.gms.internal.ads.in1;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.zm0;

import app.consent.BaseUtils;
import app.consent.CoroutineLauncher;
import app.util.Unreachable;
import config.ComponentOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
	
	public Object sequenceNumber;
    public Object currentRequests;
    public Object cacheQueue;
    public Object networkQueue;
    public Object pendingRequests;
    public Object waitingRequests;
    public Object cache;
    public Object network;
    public Object networkDispatchers;
    public Object cacheDispatcher;
    public Object delivery;

	/**
	 * Stores each view as given; the field names do not describe these values, and start and add2
	 * need the fields of the (g9_2, ev0) constructor instead.
	 */
	public RequestQueue(RelativeLayout sequenceNumber, RelativeLayout currentRequests, FrameLayout cache,
			RelativeLayout cacheQueue, RelativeLayout networkQueue, TextView network,
			ImageView networkDispatchers, ImageView cacheDispatcher, ImageView waitingRequests,
			ProgressBar pendingRequests, WebView delivery) {
	 	this.sequenceNumber = sequenceNumber;
	    this.currentRequests = currentRequests;
	    this.cache = cache;
	    this.cacheQueue = cacheQueue;
	    this.networkQueue = networkQueue;
	    this.network = network;
	    this.networkDispatchers = networkDispatchers;
	    this.cacheDispatcher = cacheDispatcher;
	    this.waitingRequests = waitingRequests;
	    this.pendingRequests = pendingRequests;
	    this.delivery = delivery;
	}

    /**
     * Builds empty queues and bookkeeping; cacheDispatcher stays null and all four array slots are
     * empty, so the first start has nothing to stop.
     */
    public RequestQueue(g9_2 cache, ev0 network) {
        // The delivery object gets a Handler bound to the main looper.
        zm0 responseDelivery = new zm0(new Handler(Looper.getMainLooper()));
		this.sequenceNumber = new AtomicInteger();
		this.currentRequests = new HashSet();
		this.cacheQueue = new PriorityBlockingQueue();
		this.networkQueue = new PriorityBlockingQueue();
		this.pendingRequests = new ArrayList();
		this.waitingRequests = new ArrayList();
		this.cache = cache;
		this.network = network;
		this.networkDispatchers = new u8_2[4];
        this.delivery = responseDelivery;
    }

    /**
     * Fields are filled in order because later values read earlier ones. networkQueue must hold
     * the component before y, d and A are read from it, and network, networkDispatchers,
     * cacheDispatcher and waitingRequests must be set before delivery is built from them.
     */
    public RequestQueue(xz component, Context context, String appId, ComponentOptions options) {
        this.cache = this;
        this.networkQueue = component;
        this.sequenceNumber = context;
        this.currentRequests = options;
        this.cacheQueue = appId;

        this.network = en1.a(context);
        this.networkDispatchers = en1.a(options);
        in1 initializer = ((xz) this.networkQueue).y;
        this.cacheDispatcher = cn1.b(new q70(initializer, 28));
        this.waitingRequests = cn1.b(ih1.n);
        in1 launcherProvider = cn1.b(CoroutineLauncher.provider);
        // The same provider object is stored in pendingRequests and also passed into delivery.
        pendingRequests = launcherProvider;

        this.delivery = cn1.b(new hd0(
                (in1) this.network,
                ((xz) this.networkQueue).d,
                (in1) this.networkDispatchers,
                ((xz) this.networkQueue).A,
                (in1) this.cacheDispatcher,
                (in1) this.waitingRequests,
                BaseUtils.factory,
                launcherProvider, 6));
    }

    /**
     * Leaves every field null, so start and add2 cannot be used on an object built this way.
     */
    public RequestQueue() {
		super();
	}

    /**
     * Existing dispatchers are flagged and interrupted before new ones are made, and the array
     * slots are then overwritten, so a second start replaces the threads rather than adding to
     * them.
     */
    public final void start() {
        if (cacheDispatcher != null) {
            ((p8_2)cacheDispatcher).i = true;
            ((p8_2)cacheDispatcher).interrupt();
        }
        // Slots still null since construction are skipped.
        for (int i = 0; i < 4; i++) {
            if (((u8_2[])networkDispatchers)[i] != null) {
                (((u8_2[])networkDispatchers)[i]).i = true;
                (((u8_2[])networkDispatchers)[i]).interrupt();
            }
        }

        cacheDispatcher = new p8_2(
                (PriorityBlockingQueue) cacheQueue,
                (PriorityBlockingQueue) networkQueue,
                (g9_2) cache,
                (zm0) delivery);
        ((p8_2)cacheDispatcher).start();
        // Create network dispatchers (and corresponding threads) up to the pool size.
        int i = 0;
        // The bound 4 matches the array length set by the (g9_2, ev0) constructor.
        while (i < 4) {
            ((u8_2[])networkDispatchers)[i] = new u8_2((PriorityBlockingQueue) networkQueue, (t8_2) network,
                    (g9_2) cache, (zm0) delivery);
            ((u8_2[])networkDispatchers)[i].start();
            i++;
        }
    }

    /**
     * Holds the list's monitor while iterating; with an empty list it returns at once and add2
     * goes on to queue the request.
     */
    public final void finishPending() {
        synchronized ((List) pendingRequests) {
            for (Iterator<Object> count = ((List)pendingRequests).iterator(); count.hasNext();) {
                Unreachable.use(count.next());
                throw null;
            }
        }
    }

    public final void add2(final x8_2 request) {
        request.w = this;
        // The set is guarded by its own monitor. A request already in it is not stored twice, yet
        // it still gets a new number and is queued again below.
        synchronized ((Set) currentRequests) {
            ((Set) currentRequests).add(request);
        }
        // Process requests in the order they are added.
        request.v = ((AtomicInteger) sequenceNumber).incrementAndGet();
        // With a fresh counter, the first request added gets 1 and the next gets 2.
        request.d("add-to-queue");
        
        // finishPending runs before the request is placed on cacheQueue.
        finishPending();
        ((PriorityBlockingQueue)cacheQueue).add(request);
    }
}
