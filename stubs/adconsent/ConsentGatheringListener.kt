// Stands in for the consent manager's OnConsentGatheringCompleteListener as ConsentListenerTask names it (R8-renamed).
package adconsent

interface ConsentGatheringListener
