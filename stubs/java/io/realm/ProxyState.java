// Stand-in for Realm: Realm 10.x, the only one served, loads only on Android, and the committed
// proxies in src/main/java/io/realm were generated for Realm 3.x. This stand-in is a plain in-memory
// store; this type exists only so the committed proxies compile, and nothing reaches it.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    public ProxyState(Class<E> clazz, E model) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public BaseRealm getRealm$realm() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public void setRealm$realm(BaseRealm realm) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public Row getRow$realm() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public void setRow$realm(Row row) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public boolean getAcceptDefaultValue$realm() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public List<String> getExcludeFields$realm() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public void setConstructionFinished() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }

    public boolean isUnderConstruction() {
        throw new UnsupportedOperationException("Realm stand-in: only the committed proxies use this");
    }
}
