/*
 * Combines many unrelated roles in one class, and the kind field picks how the untyped value field
 * is read. The roles are RecyclerView item animation and child-bound callbacks, ContentInfo
 * accessors, a file cache, a deferred deep link response handler, a billing activity result
 * handler, loader factories, providers and a consent map. Most instance methods cast value to the
 * type they need, so calling one that does not match how the instance was built throws
 * ClassCastException. getCachedFile, writeToCache and cacheFileName share one cache directory and
 * one naming scheme.
 */
package app.http;

import activityresult.ActivityOutcome;
import activityresult.OutcomeCallback;

import adconfig.ClientSettings;

import adloading.AdLoader;

import ads.RequestHolder;

import android.app.Activity;
import android.app.BroadcastOptions;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.LoadCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.ct1;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.v51;
import com.google.android.gms.internal.play_billing.r_2;

import content.ContentInfoSource;

import executors.TaskExecutors;

import host.HostWrapper;

import injection.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loaders.WrappingLoader;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventStore;
import measurement.MeasurementContext;
import measurement.MeasurementLog;
import measurement.MeasurementStore;
import measurement.RequestCallback;
import measurement.ResponseHandler;
import measurement.ResponseListener;

import modelloading.CachedLoader;
import modelloading.FetcherFactory;
import modelloading.Loader;
import modelloading.LoaderFactory;
import modelloading.LoaderRegistry;
import modelloading.ModelCache;
import modelloading.SizedCache;
import modelloading.UriLoader;

import org.json.JSONException;
import org.json.JSONObject;

import providers.ValueProvider;

import providing.Supplier;

import recycler.BillingHolder;
import recycler.ChildBoundsCallback;
import recycler.ItemBounds;
import recycler.ItemChangeAnimator;
import recycler.ItemLayoutParams;
import recycler.ListLayout;

import scheduling.Timer;
import scheduling.WorkComponent;

import services.ServiceSupplier;

import tasks.DeferredTask;

import tracking.Component;

import values.ValueCallback;

import widget.ProviderSet;
import widget.WidgetAction;
import widget.WidgetCallback;

import wrapping.ObjectRef;

public final class ComponentHolder implements ChildBoundsCallback, LoaderFactory, FetcherFactory, WidgetCallback, v51, WidgetAction, ContentInfoSource, ResponseListener, RequestCallback, ValueCallback, OutcomeCallback, ServiceSupplier, Supplier
{
	/**
	 * Shared instance created by the first getInstance call; it is public, so it reads as null
	 * until then and can be replaced from outside.
	 */
	public static ComponentHolder instance;
	// Selects which role this instance plays and how value is interpreted.
	public final int kind;
	/**
	 * The object each method casts to its own type; it stays null after the (int, boolean)
	 * constructor until assigned, as getInstance does.
	 */
	public java.lang.Object value;
	@Override
	public ClipData getClip() {
		return ((android.view.ContentInfo) value).getClip();
	}
	
	@Override
	public int getParentStart() {
		// Together with getParentEnd this gives the usable horizontal span; width 1080 with
		// paddings 16 and 24 gives start 16 and end 1056.
		return ((ListLayout) value).getPaddingLeft();
	}
	
	/**
	 * Rejects null up front, so a kind-27 holder always carries a non-null value.
	 */
	public static ComponentHolder wrap(java.lang.Object object)
	{
		if (object == null) throw new NullPointerException("instance cannot be null");
		return new ComponentHolder(27, object);
	}
	
	/**
	 * The boolean is ignored and value is left null.
	 */
	public ComponentHolder(int kind,boolean empty)
	{
		this.kind=kind;
	}
	
	public ComponentHolder(int kind, java.lang.Object value)
	{
		this.kind = kind;
		this.value = value;
	}
	
	/**
	 * If the old bounds are known and its left or top changed, the view is animated as a move.
	 * Otherwise, including when before is null, its animation is reset and it is queued as a
	 * pending addition. The runner is posted only when the animator reports that work was
	 * scheduled. after is read only when before is non-null.
	 */
	public void animateAdd(RecyclerView.ViewHolder holder,ItemBounds before,ItemBounds after)
	{
		RecyclerView recyclerView = ((RecyclerView) value);
		// Keeps the holder from being recycled while its animation is pending.
		holder.setRecyclable(false);
		ItemChangeAnimator animator=recyclerView.mItemAnimator;
		boolean scheduled;
		queued:{
			if (before!=null){
				int fromLeft=before.left,toLeft=after.left;
				if (fromLeft!=toLeft||before.top!=after.top){
					scheduled=animator.moveItem(holder,fromLeft,before.top,toLeft,after.top);
					break queued;
				}
			}
			animator.resetAnimation(holder);
			// The view stays invisible until the queued addition animation runs.
			holder.itemView.setAlpha(0.0F);
			animator.pendingAdditions.add(holder);
			scheduled = true;
		}if(scheduled)recyclerView.postAnimationRunner();
	}
	
	/**
	 * Takes the view out of the scrap list and keeps it as an animating view so it stays attached
	 * while it animates. A null after falls back to the view's current left and top.
	 */
	public void animateMove(RecyclerView.ViewHolder holder,ItemBounds before,ItemBounds after)
	{
		RecyclerView recyclerView=((RecyclerView) value);
		recyclerView.mRecycler.unscrapView(holder);
		recyclerView.addAnimatingView(holder);
		holder.setRecyclable(false);
		ItemChangeAnimator animator=recyclerView.mItemAnimator;
		
		int fromLeft = before.left,fromTop = before.top,toLeft;
		View itemView=holder.itemView;
		if (after==null)toLeft=itemView.getLeft();
		else toLeft=after.left;
		int toTop;
		if (after==null)toTop=itemView.getTop();
		else toTop=after.top;
		boolean scheduled;
		// A removed holder, or one whose position did not change, is queued as a pending removal
		// instead of a move.
		if (holder.isRemoved()||(fromLeft==toLeft&&fromTop==toTop)){
			animator.resetAnimation(holder);
			animator.pendingRemovals.add(holder);
			scheduled = true;}
		else {
			// Places the view at its target while keeping its size before the move starts; a 200
			// by 50 view moved to (10, 300) gets bounds 10, 300, 210, 350.
			itemView.layout(toLeft,toTop,itemView.getWidth()+toLeft,itemView.getHeight()+toTop);
			scheduled=animator.moveItem(holder,fromLeft,fromTop,toLeft,toTop);
		
		}if(scheduled){
			recyclerView.postAnimationRunner();
		}
	}
	
	/**
	 * Lazily creates the shared kind-23 instance holding an empty HashMap.
	 */
	public static ComponentHolder getInstance(){
		if(instance==null){
			instance=new ComponentHolder(23, false);
			instance.value=new HashMap();
		}
		return instance;
	}
	
	@Override
	public int getParentEnd()
	{
		return ((ListLayout) value).width - ((ListLayout) value).getPaddingRight();
	}
	
	@Override
	public int getFlags()
	{
		return ((android.view.ContentInfo) value).getFlags();
	}
	
	@Override
	public android.view.ContentInfo getContentInfo()
	{
		return (android.view.ContentInfo) value;
	}
	
	@Override
	public int getSource()
	{
		return ((android.view.ContentInfo) value).getSource();
	}
	
	@Override
	public int getChildEnd(View view)
	{
		// Adds the right decor inset and the right margin. A right of 500 with inset 4 and
		// margin 8 gives 512. getChildStart subtracts the left values the same way.
		return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right
            + ((ItemLayoutParams) view.getLayoutParams()).rightMargin;
	}
	
	/**
	 * Mirrors getChildEnd: a left of 100 with inset 4 and margin 8 gives 88.
	 */
	@Override
	public int getChildStart(View view)
	{
		return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left
            - ((ItemLayoutParams) view.getLayoutParams()).leftMargin;
	}
	
	@Override
	public View getChildAt(int index)
	{
		return ((ListLayout) value).getChild(index);
	}
	
	public void release()
	{
		((HostWrapper) value).controller.dispatch();
	}
	/**
	 * Looks only for finished, non-temp names, trying the JSON, ZIP and GZIP forms in that order
	 * and returning the first that exists, or null. Files that writeToCache names with .temp are
	 * never matched here.
	 */
	public java.io.File getCachedFile(String name){
		java.io.File file=new File(getCacheDirectory(), cacheFileName(name, CacheFormat.JSON, false));
		if(file.exists())
			return file;
		file= new File(getCacheDirectory(), cacheFileName(name, CacheFormat.ZIP, false));
		if(file.exists())
			return file;
		file = new File(getCacheDirectory(), cacheFileName(name, CacheFormat.GZIP, false));
		if(file.exists())
			return file;
		return null;
	}
	
	/**
	 * Only status 200, 204 or 304 without an error counts as success; any other status, or a
	 * success status with an error, logs a warning and stops.
	 */
	@Override
	public void onRequestComplete(int status, Throwable error, byte[] response){
		MeasurementContext measurement=((MeasurementContext) value);
		MeasurementLog log;
		if (status==200||status==204||status==304){
			if (error!=null){
				log=measurement.log;
				MeasurementContext.checkLog(log);
				log.warning.logValues(status,error,"Network Request for Deferred Deep Link failed. response, exception");
				return;
			}
			MeasurementStore store=measurement.store;
			log=measurement.log;
			MeasurementContext.checkComponent(store);
			// The store flag is set before the body is examined, so it is set even when the body
			// is empty, unparsable or fails validation.
			store.deferredLinkFlag.set(true);
			if(response!=null&&response.length!=0){
				String body=new String(response);
				try{
					JSONObject json=new JSONObject(body);
					// Missing fields default to empty strings, and the timestamp defaults to 0.0.
					String deepLink=json.optString("deeplink", "");
					if(TextUtils.isEmpty(deepLink)){
						MeasurementContext.checkLog(log);
						log.debug.log("Deferred Deep Link is empty.");
						return;
					}
					
					String gclid=json.optString("gclid", ""),
					gbraid=json.optString("gbraid", ""),
					gad_source=json.optString("gad_source", "");
					double timestamp=json.optDouble("timestamp", 0.0);
					Bundle param=new Bundle();
					
					Component analytics=measurement.linkComponent;
					MeasurementContext.checkComponent(analytics);
					MeasurementContext owner=(MeasurementContext) analytics.owner;
					if(!TextUtils.isEmpty(deepLink)){
						Context context=owner.context;
						// The link is used only if some installed activity can open it with
						// ACTION_VIEW; otherwise the validation failure is logged with gclid,
						// gbraid and the link.
						List<ResolveInfo> activities=context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0);
						if(activities!=null&&!activities.isEmpty()){
							if(!TextUtils.isEmpty(gbraid))
								param.putString("gbraid", gbraid);
							if(!TextUtils.isEmpty(gad_source))
								param.putString("gad_source", gad_source);
							// gclid is always added, even when empty, while gbraid and gad_source
							// are added only when non-empty.
							param.putString("gclid", gclid);
							param.putString("_cis", "ddp");
							measurement.events.logEvent("auto", param, "_cmp");
							if(TextUtils.isEmpty(deepLink))return;
							try{
								SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
								editor.putString("deeplink",deepLink);
								// The double is stored as its raw bit pattern, so a reader must
								// turn it back with Double.longBitsToDouble.
								editor.putLong("timestamp",Double.doubleToRawLongBits(timestamp));
								// If commit returns false, no broadcast is sent.
								if(!editor.commit())
									return;
							}catch(RuntimeException e){
								log=((MeasurementContext) analytics.owner).log;
								MeasurementContext.checkLog(log);
								log.error.logValue(e, "Failed to persist Deferred Deep Link. exception");
								return;
							}
							// The broadcast is sent only after the link is saved. Below API 34 it
							// uses plain sendBroadcast; from API 34 on, a bundle built from
							// BroadcastOptions.makeBasic is passed through ct1.
							Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
							Context broadcastContext=owner.context;
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
								broadcastContext.sendBroadcast(intent);
								return;
							}
							ct1.x(broadcastContext, intent, ct1.o(BroadcastOptions.makeBasic()).toBundle());
							return;
						}
					}
					MeasurementContext.checkLog(log);
					log.warning.logDetails("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
				}catch(JSONException parseError){
					MeasurementContext.checkLog(log);
					log.error.logValue(parseError, "Failed to parse the Deferred Deep Link response. exception");
				}
				return;
			}
			MeasurementContext.checkLog(log);
			log.debug.log("Deferred Deep Link response empty.");
			return;
		}
		log = measurement.log;
		MeasurementContext.checkLog(log);
		log.warning.logValues(status,error,"Network Request for Deferred Deep Link failed. response, exception");
	}
	
	@Override
	public void onResponse(String url, int status, Throwable error, byte[] body, Map headers)
	{
		((ResponseHandler) value).handle(url,status,error,body,headers);
	}
	
	@Override
	public com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
		// The Glide fetcher reads the URI through the ContentResolver held in value.
		return new com.bumptech.glide.load.data.LocalUriFetcher(1, uri, (ContentResolver) value);
	}
	
	/**
	 * Writes the whole stream in 1024-byte chunks to the temp-named file in the cache directory,
	 * replacing any file with that name. The output and then the input are closed even on failure,
	 * so callers must not reuse the stream. The returned file keeps its temp name.
	 */
	public java.io.File writeToCache(java.lang.String f,java.io.InputStream stream,CacheFormat type)
		throws IOException
    {
		String file=cacheFileName(f, type, true);
		f = file;
		
		java.io.File file1= new File(getCacheDirectory(), f);
		InputStream input = stream;
		try{
			OutputStream out = new FileOutputStream(file1);
			try{
				byte[] buf = new byte[1024];
				int len;
				while ((len = input.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				out.flush();
			} finally {
				out.close();
			}
		} finally {
			input.close();
		}
		return file1;
    }
	
	/**
	 * Any plain file in the way is deleted first so mkdirs can create the directory under the
	 * context's cache dir.
	 */
	public java.io.File getCacheDirectory()
    {
		String name="lottie_network_cache";
		Context context = (Context) ((com.google.firebase.storage.b_2) value).b;
		File f = new File(context.getCacheDir(), name);
		if (f.isFile()) f.delete();
		if (!f.exists()) f.mkdirs();
		return f;
    }
	
	// Builds the cache file name; names that are too long are replaced by their MD5 hex digest.
	public static String cacheFileName(java.lang.String f,CacheFormat type,boolean factory)
    {
		String extension=type.suffix;
		// A suffix such as .json becomes .temp.json for names still being written.
		if (factory) extension=".temp".concat(extension);
		f = f.replaceAll("\\W+", "");
		// With a 5-character suffix, names longer than 237 characters are hashed or cut.
		int i = 242 - extension.length();
		if (f.length() > i) {
			MessageDigest md;
			try{
				md = MessageDigest.getInstance("MD5");	
			}catch(NoSuchAlgorithmException e){
				// If MD5 is unavailable, the name is cut to the limit instead of hashed.
				f = f.substring(0, i);
				return u3_2.o("lottie_cache_", f, extension);
			}
			// The 16 digest bytes become 32 lowercase hex characters, because %02x prints a
			// negative byte such as -1 as ff. getBytes uses the platform default charset.
			byte[] digest = md.digest(f.getBytes());
			StringBuilder builder = new StringBuilder();
			for (int index = 0; index < digest.length; index++) {
				builder.append(String.format("%02x", Byte.valueOf(digest[index])));
			}
			f = builder.toString();
		}
		return u3_2.o("lottie_cache_", f, extension);
    }
	
	/**
	 * When both flag checks are true, the request goes to a DeferredTask on the background
	 * executor and this returns at once; otherwise the callback is passed to a new ls built from
	 * holder.request.
	 */
	public static void fetchAnimation(Context context,RequestHolder holder,LoadCallback callback){
		oj.a(context);
		if ((Boolean) pk.j.q()){
			lj flag=oj.Wb;
			if ((Boolean) ClientSettings.instance.flags.read(flag)){
				TaskExecutors.background.execute(new DeferredTask(context,holder,callback,7,false));
				return;
			}
		}
		new ls(context, holder.request,0).n(callback);
	}
	
	@Override
	public void onResult(java.lang.Object o){
		ProxyBillingActivityV2 activity= (ProxyBillingActivityV2) value;
		ActivityOutcome outcome=(ActivityOutcome) o;
		int resultCode=outcome.resultCode;
		Intent data=outcome.data;
		Bundle extras;
		if (data==null)extras=null;
		else extras=data.getExtras(); 
		// Any result other than RESULT_OK adds the internal error reason and details to
		// extras, creating extras if there were none.
		if (resultCode!=Activity.RESULT_OK){
			if (extras==null)extras=new Bundle();
			com.google.android.gms.internal.play_billing.v_2.h("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: ".concat(String.valueOf(resultCode)));
			extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
			extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: ".concat(String.valueOf(resultCode)));
		}
		// The code sent to the receiver is read from the result data, not taken from resultCode; a
		// nonzero one is also logged.
		int responseCode = com.google.android.gms.internal.play_billing.v_2.e(data,"ProxyBillingActivityV2").a;
		ResultReceiver receiver=activity.z;
		if (receiver!=null)receiver.send(responseCode, extras);
		else com.google.android.gms.internal.play_billing.v_2.h("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
		if (responseCode!=0){
			com.google.android.gms.internal.play_billing.v_2.h("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: "+responseCode);
		}
		// The activity finishes in every case, whether or not a receiver was present.
		activity.finish();
	}
	
	/**
	 * Kind 6 gives a UriLoader around this holder and kind 4 a CachedLoader over the ModelCache in
	 * value. Any other kind requires value to be a ComponentHolder, such as the kind-5 holder
	 * inside a kind-7 instance.
	 */
	@Override
	public Loader build(LoaderRegistry registry){
		switch (this.kind){
			case 6:
				return new UriLoader(this);
			case 4:
				return new CachedLoader(1,(ModelCache) value);
			default:
				return new WrappingLoader((ComponentHolder) value);
		}
	}
	/**
	 * Kind 22 returns the package name of the Context its Provider supplies, throwing on null.
	 * Every other kind returns value unchanged; for example, a holder from wrap returns the
	 * wrapped object.
	 */
	@Override
	public Object get(){
		switch (this.kind){
			case 22:
				Provider provider = (Provider) this.value;
				Context context = (Context) provider.get();
				Object packageName = context.getPackageName(); 
				if (packageName != null) return packageName; 
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return this.value;
	}
	
	/**
	 * Each of the seven ProviderSet slots is cast to the type WorkComponent expects, so a wrong
	 * type in any slot throws ClassCastException.
	 */
	@Override
	public Object create()
	{
		ProviderSet set=((ProviderSet) value);
		return new WorkComponent((ValueProvider) set.firstProvider,(ValueProvider) set.secondProvider,(ValueProvider) set.thirdProvider,
				(ValueProvider) set.fourthProvider,(Timer) set.firstTimer,(Timer) set.secondTimer,(EventStore) set.store);
	}
	
	@Override
	public ObjectRef a_6()
	{
		// Requests a banner with the loader's own context and an empty Bundle, then returns what
		// the result's pending field gives.
		AdLoader loader=((AdLoader)value);
		return ((ObjectRef)loader.loadAd(loader.context,null,"BANNER",null,null,0,null,new Bundle(),null).pending.get());
	}
	
	/**
	 * Codes -20 and 0 both map to API, and any unlisted code maps to UNSET, so the code cannot be
	 * recovered from the stored source. The entry for type is replaced.
	 */
	public void setConsentCode(ConsentType type, int code)
	{
		ConsentSource s=null;
		switch(code){
			case -30:
				s=ConsentSource.TCF;
				break;
			case -20:
				s=ConsentSource.API;
				break;
			case -10:
				s=ConsentSource.MANIFEST;
				break;
			case 0:
				s=ConsentSource.API;
				break;
			case 30:
				s=ConsentSource.INITIALIZATION;
				break;
			default:
				s=ConsentSource.UNSET;
				break;
		}
		((EnumMap)value).put(type,s);	
	}
	public void setConsentStatus(ConsentType type,ConsentSource s){
		((EnumMap)value).put(type,s);	
	}
	
	@Override
	public String toString(){
		switch(this.kind){
			// Kind 19 writes "1" and then one code per ConsentType in declaration order, using
			// UNSET's code for a missing entry. With three types where only the second is set,
			// this gives 1, UNSET's code, that source's code, then UNSET's code.
			case 18:
				return "ContentInfoCompat{"+(ContentInfo)value+"}";
			case 19:
				StringBuilder id = new StringBuilder("1");
				for (ConsentType element : ConsentType.values())
				{
					ConsentSource source = (ConsentSource) ((EnumMap)value).get(element);
					id.append((source != null ? source : ConsentSource.UNSET).code);
				}
				return id.toString();
				
			default : return super.toString();
		}
	}
	
	/**
	 * Builds value by kind: kind 19 gets an empty consent EnumMap, kind 5 a SizedCache, kind 7 a
	 * nested kind-5 holder, and every other kind a ModelCache.
	 */
	public ComponentHolder(int kind){
		this.kind=kind;
		switch(kind){
			case 19:
				value=new EnumMap(ConsentType.class);
				break;
			case 5:
				value= new SizedCache(500L,4);
				break;
			case 7:
				value= new ComponentHolder(5);
				break;
			default:
				value=new ModelCache(7);
				break;
		}
	}
	
	public ComponentHolder(BillingHolder holder){
		kind=25;
		// The product list must be an r_2, or the cast fails here.
		value=(r_2) holder.productList;
	}
	/**
	 * Copies the entries into a new map, so later changes to the argument do not reach this
	 * holder. An empty argument also works, since the copy is made from the key class.
	 */
	public ComponentHolder(EnumMap sources){
		kind=19;
		EnumMap copy=new EnumMap(ConsentType.class);
		value=copy;
		copy.putAll(sources);
		
	}
	
	/**
	 * Kind 18 is the form that toString prints as ContentInfoCompat and that the ContentInfo
	 * getters read.
	 */
	public ComponentHolder(android.view.ContentInfo info){
		kind=18;
		value=info;
	}
}
