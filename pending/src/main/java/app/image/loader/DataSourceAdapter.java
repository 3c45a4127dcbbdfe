/*
 * A stateless singleton that implements several unrelated interfaces. It builds a stream model
 * loader from a use-case module and acts as a file cache that never finds or keeps anything. It
 * compares a local and a remote version into a three-way result. It points MediaExtractor or
 * MediaMetadataRetriever at the slice of a file that an AssetFileDescriptor covers, and passes a
 * Connector on to AnalyticsConnectorRegistrar.
 */
package app.image.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.fragment.app.FragmentActivity;

import app.camera.Connector;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.Initializer;

import delivery.DeliveryModeAdapter;

import extensions.Extension;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import load.Key;

import media.DataSourceSetter;

import model.AppModule;
import model.CheckoutPaymentState;
import model.Config;
import model.StreamModelLoader;
import model.UseCaseModule;

import modules.PageReducer;
import modules.VersionSource;

import tasks.FutureTask;

public final class DataSourceAdapter
        implements FileCache,
        PageReducer,
        Config,
        DataSourceSetter,
        DeliveryModeAdapter,
        Initializer,
        Extension {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final DataSourceAdapter INSTANCE = new DataSourceAdapter();

    @Override
    public AppModule build(UseCaseModule useCaseModule) {
        // Asks the module for the CheckoutPaymentState-to-InputStream loader and wraps it in a
        // StreamModelLoader.
        return new StreamModelLoader(useCaseModule.build(CheckoutPaymentState.class, InputStream.class), 1);
    }

    @Override
    public File getFile(Key key) {
        // Always returns null, so every lookup is a miss. store below discards its input, so
        // nothing is ever persisted.
        return null;
    }

    @Override
    public void store(Key key, FutureTask futureTask) {
    }

    @Override
    public void onAttach(FragmentActivity fragmentActivity) {

    }

    /**
     * The remote version is fetched with the flag true. The result is 0 only when both versions
     * are 0.
     */
    @Override
    public VersionResult compare(Context context, String string, VersionSource oldVersionSource) {
        VersionResult cFUpgradeResult = new VersionResult();
        cFUpgradeResult.localVersion = oldVersionSource.getLocalVersion(context, string);
        cFUpgradeResult.remoteVersion = oldVersionSource.getRemoteVersion(context, string, true);
        // Equal versions count as 1. For example, local 3 and remote 5 give 1, local 5 and remote
        // 3 give -1, local 2 and remote 2 give 1, and local 0 and remote 0 give 0.
        int n = cFUpgradeResult.localVersion != 0 || cFUpgradeResult.remoteVersion != 0 ? (cFUpgradeResult.remoteVersion >= cFUpgradeResult.localVersion ? 1 : -1) : 0;
        cFUpgradeResult.result = n;
        return cFUpgradeResult;
    }

    @Override
    public void setDataSource(MediaExtractor extractor, Object object) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
        // Passing the start offset and length limits reading to the asset's own range inside a
        // possibly larger file; the descriptor alone would start at byte 0.
        extractor.setDataSource(
                assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(),
                assetFileDescriptor.getLength());
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object object) {
        // Same slicing as the extractor overload; the object must be an AssetFileDescriptor.
        AssetFileDescriptor afd = (AssetFileDescriptor) object;
        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public Object create(Connector cameraEngine) {
        // Nothing is cached here, so each call goes to the registrar again.
        return AnalyticsConnectorRegistrar.zza(cameraEngine);
    }
}
