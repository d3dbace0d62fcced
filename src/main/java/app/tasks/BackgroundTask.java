/*
 * Runnable that carries one deferred action, chosen by kind, with an untyped target and one int
 * argument; run casts the target to the type that kind requires. The kinds scroll a list, cancel a
 * notification, select an item, retry a package-info lookup with growing delays, pass a
 * window-visibility value to a listener, route a focus-change value, scroll a year selector or
 * hand an index to an IndexHandler. A target whose type does not match its kind throws
 * ClassCastException when run.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.gu0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.io1;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.qa_2;
import com.google.android.gms.internal.ads.ts0;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import indexing.IndexHandler;
import selection.SelectionTarget;

public final class BackgroundTask implements Runnable {
   public final int kind;
   public final Object target;
   public final int argument;

   /**
    * Builds kind 0, which scrolls the list to position.
    */
   public BackgroundTask(CustomRecyclerView recyclerView, int position) {
      this.kind = 0;
      this.argument = position;
      this.target = recyclerView;
   }

   /**
    * Builds kind 3, where attempt counts earlier tries and sets the delay before this one.
    */
   public BackgroundTask(kc_2 loader, int attempt) {
      this.kind = 3;
      this.argument = attempt;
      this.target = loader;
   }

   public BackgroundTask(Object target, int argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((RecyclerView)this.target).smoothScrollToPosition(this.argument);
         return;
      case 1:
         ((SystemForegroundService)this.target).notificationManager.cancel(this.argument);
         return;
      case 2:
         ((SelectionTarget)this.target).select(this.argument);
         return;
      case 3: {
         int attempt = this.argument;
         kc_2 loader = (kc_2)this.target;
         // The wait grows with the attempt number: attempt 0 runs at once, attempt 1 waits 1000 ms
         // and attempt 4 waits 4000 ms, so a full chain waits 10 seconds in total; an interrupt
         // only cuts the wait short.
         if(attempt > 0) {
            try {
               Thread.sleep((long)(attempt * 1000));
            } catch (InterruptedException e) {
               ;
            }
         }

         qa_2 result = null;
         try {
            PackageInfo packageInfo = loader.a.getPackageManager().getPackageInfo(loader.a.getPackageName(), 0);
            Context context = loader.a;
            String packageName = context.getPackageName();
            String versionCode = Integer.toString(packageInfo.versionCode);
            ts0 client = new ts0(context, packageName, versionCode);
            qa_2 polled = null;
            try {
               // Waits up to 5000 ms for a value on the client's queue; a timeout or interrupt
               // leaves polled null, and then ts0.f() supplies the result.
               polled = (qa_2)((LinkedBlockingQueue)client.n).poll(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
               ;
            }
            if(polled == null) {
               result = ts0.f();
            } else {
               result = polled;
            }
         } catch (Throwable e) {
            // a failed lookup leaves the result empty
         }

         ((kc_2)this.target).j = result;
         // schedule another attempt while the result is missing or incomplete, up to attempt 4
         if(this.argument < 4 && (result == null || !result.q0() || result.y0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.r0() || !result.w0().B() || result.w0().y() == -2L)) {
            // Attempts 0 to 3 may queue the next one, so at most five runs happen in a chain; each
            // new task is submitted to retryLoader.b only while retryLoader.n is true.
            kc_2 retryLoader = (kc_2)this.target;
            int nextAttempt = 1 + this.argument;
            if(retryLoader.n) {
               Future future = retryLoader.b.submit(new BackgroundTask(retryLoader, nextAttempt));
               if(nextAttempt == 0) {
                  retryLoader.k = future;
               }
            }
         }

         return;
      }
      case 4: {
         // Kinds 4 and 5 pass argument to onWindowVisibilityChanged only when the target holds a
         // listener; a null listener makes the run a no-op.
         iw listener = ((hw)this.target).P;
         if(listener != null) {
            ((mw)listener).onWindowVisibilityChanged(this.argument);
            return;
         }

         return;
      }
      case 5: {
         iw listener = ((bx)this.target).r;
         if(listener != null) {
            ((mw)listener).onWindowVisibilityChanged(this.argument);
            return;
         }

         return;
      }
      case 6: {
         io1 focusManager = ((go1)this.target).b;
         int focusChange = this.argument;
         // Values -3 and -2 both end with c being given the state; -2 first calls b(0) and lowers
         // the state from 3 to 2, -1 calls b(-1) then a(), 1 calls c(1) then b(1), and any other
         // value is only logged.
         int newState = 3;
         if(focusChange != -3 && focusChange != -2) {
            if(focusChange != -1) {
               if(focusChange != 1) {
                  StringBuilder message = new StringBuilder();
                  message.append("Unknown focus change type: ");
                  message.append(focusChange);
                  gu0.e("AudioFocusManager", message.toString());
                  return;
               }

               focusManager.c(1);
               focusManager.b(1);
               return;
            }

            focusManager.b(-1);
            focusManager.a();
            return;
         }

         if(focusChange == -2) {
            focusManager.b(0);
            newState = 2;
         }

         focusManager.c(newState);
         return;
      }
      case 7:
         ((com.google.android.material.datepicker.MaterialCalendarSelector)this.target).yearSelector.smoothScrollToPosition(this.argument);
         return;
      default: {
         // Every kind above 7 hands argument to the IndexHandler's handleIndex.
         IndexHandler handler = (IndexHandler)this.target;
         int[] codes = IndexHandler.CODES;
         handler.handleIndex(this.argument);
      }
      }
   }
}
