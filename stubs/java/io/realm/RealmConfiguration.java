// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store, so a configuration only names the one store of the process.
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
