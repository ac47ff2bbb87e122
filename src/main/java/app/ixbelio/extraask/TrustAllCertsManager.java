/*
 * X509TrustManager that checks server certificate chains by rejecting empty input and then
 * delegating to the platform's default trust manager; it reports no accepted issuers.
 */
package app.ixbelio.extraask;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

	public final class TrustAllCertsManager implements X509TrustManager{
		@Override
		public void checkClientTrusted(X509Certificate[] chain,String authType){
			
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain,String authType) throws CertificateException{
			// A null or empty chain or auth type fails here with CertificateException, before any
			// trust manager is looked up.
			if(chain==null||chain.length==0||authType==null||authType.isEmpty())
				throw new CertificateException("Empty server certificate chain or auth type");
			// Validates the server chain against the platform's default trust store
			platformTrustManager().checkServerTrusted(chain,authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers(){
			return new X509Certificate[0];
		}

		/**
		 * Builds a fresh default TrustManagerFactory on each call. Initialising it with a null
		 * KeyStore loads the system trust anchors, and the first X509TrustManager it yields is
		 * returned.
		 */
		private static X509TrustManager platformTrustManager() throws CertificateException{
			try{
				TrustManagerFactory factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore)null);
				for(TrustManager manager:factory.getTrustManagers()){
					if(manager instanceof X509TrustManager)
						return (X509TrustManager)manager;
				}
			}catch(GeneralSecurityException e){
				// Algorithm or key store errors are rewrapped, so callers of checkServerTrusted
				// see only CertificateException.
				throw new CertificateException(e);
			}
			throw new CertificateException("No platform X509TrustManager");
		}
	}
