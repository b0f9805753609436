package game.jungle.com.utils;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every check is passed to the platform's default X509 trust manager; nothing that manager rejects
 * is accepted.
 */
class TrustAllManager implements X509TrustManager {
    final TrustAllSocketFactory socketFactory;
    // platform trust manager that performs the actual certificate checks
    private final X509TrustManager systemManager;

    TrustAllManager(TrustAllSocketFactory factory)
            throws NoSuchAlgorithmException, KeyStoreException {
        socketFactory = factory;
        systemManager = findSystemManager();
    }

    private static X509TrustManager findSystemManager()
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the system's default CA store.
        tmf.init((KeyStore) null);
        for (TrustManager manager : tmf.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // This propagates out of TrustAllSocketFactory's constructor, and createHttpClient then
        // falls back to a default client.
        throw new KeyStoreException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
        systemManager.checkClientTrusted(cert, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
        systemManager.checkServerTrusted(cert, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemManager.getAcceptedIssuers();
    }
}
