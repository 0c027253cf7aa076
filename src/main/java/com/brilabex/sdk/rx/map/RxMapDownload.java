/*
 * Adapts the callback-based MapDownload API into RxJava Single, Observable and Completable types.
 * Every method is lazy: nothing is requested until subscription, and each subscription starts its
 * own request. Each subscribe method builds a listener that handles one callback, sets a
 * cancellable that removes it, registers it, and then starts the operation, so disposing a
 * subscription or reaching a terminal event detaches the listener. A result code of 1 is the only
 * one mapped to success; any other code becomes an error carrying that code. All methods except
 * getMaps share the one MapDownload created in the constructor.
 */
package com.brilabex.sdk.rx.map;

import androidx.annotation.NonNull;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.MapDownload;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;
import com.brilabex.sdk.map.download.MapInstallListener;
import com.brilabex.sdk.map.download.MapListListener;
import com.brilabex.sdk.rx.MethodCallException;
import com.brilabex.sdk.rx.OperationResultException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class RxMapDownload {
	/**
	 * Created with this wrapper and released by destroy(); listeners from concurrent subscriptions
	 * are all registered on it.
	 */
	private final MapDownload mapDownload;

	public RxMapDownload() {
		mapDownload = new MapDownload();
	}

	/**
	 * Returns a Single, which emits a list with ContinentEntry when it is loaded.
	 */
	public Single<List<ContinentEntry>> getContinents() {
		return Single.<List<ContinentEntry>>create(this::subscribeContinents);
	}

	/**
	 * The listener is registered before loadContinentList is called, so the result cannot arrive
	 * while nobody is listening.
	 */
	private void subscribeContinents(final SingleEmitter<List<ContinentEntry>> emitter) throws Exception {
		final MapListListener listener = new MapListListener() {
			@Override
			public void onContinentList(@NonNull List<ContinentEntry> list, @NonNull OperationStatus operationStatus) {
				if (!emitter.isDisposed()) {
					// Result 1 succeeds with the list; any other code, for example 3, fails with
					// OperationResultException(3).
					switch (operationStatus.getResult()) {
						case 1:
							emitter.onSuccess(list);
							break;
						default:
							emitter.onError(new OperationResultException(operationStatus.getResult()));
							break;
					}
				}
			}

			// Map-list results are ignored here; only the continent callback ends this Single.
			@Override
			public void onMapList(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {
			}
		};

		// Runs on dispose and also after onSuccess or onError, so the listener is removed once the
		// Single ends or is disposed.
		emitter.setCancellable(() -> RxMapDownload.this.removeContinentListener(listener));
		mapDownload.addMapDownloadListener(listener);
		mapDownload.loadContinentList();
	}

	private void removeContinentListener(MapListListener listener) throws Exception {
		mapDownload.removeMapDownloadListener(listener);
	}

	/**
	 * Returns a Single, which emits a list with MapEntry when it is loaded.
	 */
	public Single<List<MapEntry>> getMaps(final ContinentEntry continentEntry) {
		// continentEntry is captured and used again by every subscription.
		return Single.<List<MapEntry>>create(emitter -> RxMapDownload.this.subscribeMaps(continentEntry, emitter));
	}

	/**
	 * A map list result does not name its continent, so each subscription asks a MapDownload of its
	 * own, whose only map list result is the one for this continent.
	 */
	private void subscribeMaps(ContinentEntry continentEntry, final SingleEmitter<List<MapEntry>> emitter) throws Exception {
		// Shadows the field: the listener, the load and the cancellable below all use this local
		// instance.
		final MapDownload mapDownload = new MapDownload();
		final MapListListener listener = new MapListListener() {
			@Override
			public void onMapList(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {
				if (!emitter.isDisposed()) {
					switch (operationStatus.getResult()) {
						case 1:
							emitter.onSuccess(list);
							break;
						default:
							emitter.onError(new OperationResultException(operationStatus.getResult()));
							break;
					}
				}
			}

			@Override
			public void onContinentList(@NonNull List<ContinentEntry> list, @NonNull OperationStatus operationStatus) {
			}
		};

		// Passes the local MapDownload so that removal targets the instance the listener was added
		// to.
		emitter.setCancellable(() -> RxMapDownload.this.removeMapListListener(mapDownload, listener));
		mapDownload.addMapDownloadListener(listener);
		mapDownload.loadMapList(continentEntry);
	}

	private void removeMapListListener(MapDownload mapDownload, MapListListener listener) throws Exception {
		mapDownload.removeMapDownloadListener(listener);
	}

	/**
	 * Returns an Observable, which emits the MapInstallProgressEvent when map download is in progress.
	 */
	public Observable<MapInstallProgressEvent> installMap(final MapEntry mapEntry) {
		// Emits progress events for this map and completes when its install finishes with result
		// 1.
		return Observable.<MapInstallProgressEvent>create(emitter -> RxMapDownload.this.subscribeMapInstall(mapEntry, emitter));
	}

	private void subscribeMapInstall(final MapEntry mapEntry, final ObservableEmitter<MapInstallProgressEvent> emitter) throws Exception {
		final MapInstallListener listener = new MapInstallListener() {
			@Override
			public void onMapUpdateResult(@NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapInstallProgress(@NonNull MapEntry map, long bytesDownloaded, long totalBytes) {
				// Callbacks name the map they concern; only those whose ISO matches the requested
				// entry pass, so concurrent installs on the shared instance do not mix.
				if (!emitter.isDisposed() && map.getIso().equals(mapEntry.getIso())) {
					emitter.onNext(new MapInstallProgressEvent(bytesDownloaded, totalBytes));
				}
			}

			@Override
			public void onMapInstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {
				// Same ISO filter; result 1 completes the stream, and any other code errors with
				// MapInstallationResultException holding that code.
				if (!emitter.isDisposed() && map.getIso().equals(mapEntry.getIso())) {
					switch (operationStatus.getResult()) {
						case 1:
							emitter.onComplete();
							break;
						default:
							emitter.onError(new MapInstallationResultException(operationStatus.getResult()));
							break;
					}
				}
			}

			@Override
			public void onMapUninstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUpdateCheckFinished(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {

			}
		};

		emitter.setCancellable(() -> RxMapDownload.this.removeInstallListener(listener));
		mapDownload.addMapInstallationListener(listener);
		// When installMap returns false, the stream errors with MethodCallException, and that
		// termination also runs the cancellable, removing the listener.
		if (!mapDownload.installMap(mapEntry)) {
			emitter.onError(new MethodCallException());
		}
	}

	private void removeInstallListener(MapInstallListener listener) throws Exception {
		mapDownload.removeMapInstallationListener(listener);
	}

	/**
	 * Returns a Single, which emits a list with MapEntry, which have available updates, after check finished.
	 */
	public Single<List<MapEntry>> checkForMapUpdate() {
		return Single.<List<MapEntry>>create(emitter -> RxMapDownload.this.subscribeMapUpdateCheck(emitter));
	}

	/**
	 * Uses the install listener type but reacts only to onMapUpdateCheckFinished.
	 */
	private void subscribeMapUpdateCheck(final SingleEmitter<List<MapEntry>> emitter) throws Exception {
		final MapInstallListener listener = new MapInstallListener() {
			@Override
			public void onMapInstallProgress(@NonNull MapEntry map, long bytesDownloaded, long totalBytes) {

			}

			@Override
			public void onMapInstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUninstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUpdateResult(@NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUpdateCheckFinished(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {
				if (!emitter.isDisposed()) {
					switch (operationStatus.getResult()) {
						// Result 1 emits the list of maps; other codes fail with
						// OperationResultException.
						case 1:
							emitter.onSuccess(list);
							break;
						default:
							emitter.onError(new OperationResultException(operationStatus.getResult()));
							break;
					}
				}
			}
		};

		emitter.setCancellable(() -> RxMapDownload.this.removeUpdateCheckListener(listener));
		// Registered before the check starts so the finishing callback has a listener to reach.
		mapDownload.addMapInstallationListener(listener);
		mapDownload.checkForMapDataUpdate();
	}

	private void removeUpdateCheckListener(MapInstallListener listener) throws Exception {
		mapDownload.removeMapInstallationListener(listener);
	}

	/**
	 * Returns a Completable, which emits onComplete event if updates were applied successfully. When any error occurs, appropriate result is sent as onError event.
	 */
	public Completable updateMaps(final List<MapEntry> mapsToUpdate) {
		// mapsToUpdate is captured and passed as-is at each subscription.
		return Completable.create(emitter -> RxMapDownload.this.subscribeMapUpdate(mapsToUpdate, emitter));
	}

	private void subscribeMapUpdate(List<MapEntry> mapsToUpdate, final CompletableEmitter emitter) throws Exception {
		final MapInstallListener listener = new MapInstallListener() {
			@Override
			public void onMapInstallProgress(@NonNull MapEntry map, long bytesDownloaded, long totalBytes) {

			}

			@Override
			public void onMapInstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUninstallFinished(@NonNull MapEntry map, @NonNull OperationStatus operationStatus) {

			}

			@Override
			public void onMapUpdateResult(@NonNull OperationStatus operationStatus) {
				// onMapUpdateResult carries only a status and no map, so completion is decided by
				// one overall result rather than per map.
				if (!emitter.isDisposed()){
					switch (operationStatus.getResult()) {
						case 1:
							emitter.onComplete();
							break;
						default:
							emitter.onError(new OperationResultException(operationStatus.getResult()));
							break;
					}
				}
			}

			@Override
			public void onMapUpdateCheckFinished(@NonNull List<MapEntry> list, @NonNull OperationStatus operationStatus) {

			}
		};

		emitter.setCancellable(() -> RxMapDownload.this.removeUpdateListener(listener));
		mapDownload.addMapInstallationListener(listener);
		mapDownload.updateMaps(mapsToUpdate);
	}

	private void removeUpdateListener(MapInstallListener listener) throws Exception {
		mapDownload.removeMapInstallationListener(listener);
	}

	/**
	 * Synchronous pass-through to the shared MapDownload, without Rx wrapping.
	 */
	public List<MapEntry> getInstalledMapsList() {
		return mapDownload.getInstalledMapsList();
	}

	/**
	 * Releases the shared MapDownload; the per-subscription instances created by getMaps are
	 * separate and not affected.
	 */
	public void destroy() {
		mapDownload.destroy();
	}
}
