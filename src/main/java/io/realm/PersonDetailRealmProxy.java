/*
 * Maps PersonDetail objects to and from a Realm table of twelve columns keyed by the string id.
 * createRealmObjectSchema and initTable declare the same columns in the same order, and
 * PersonDetailColumnInfo resolves their indices, which insert and insertOrUpdate use to write
 * cells directly through the native table. JSON comes in either as a JSONObject, written field by
 * field into a managed row, or as a JsonReader stream, collected on an unmanaged object first. The
 * copy and insert paths share a cache map so one source object is written once per call.
 * createDetachedCopy goes the other way, from managed to unmanaged.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brivoro.models.realmModel.PersonDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static members the other proxies call when they reach a linked PersonDetail. Unlike the
 * report classes, PersonDetail has a primary key (id), so rows are looked up by id before an
 * update and a new row is created together with its key.
 */
public class PersonDetailRealmProxy {

    /**
     * Holds the column index of each field, resolved by name against the table. The same indices
     * are also kept in a map keyed by field name.
     */
    static final class PersonDetailColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column indices used by insert and insertOrUpdate when they write cells through the
         * native table pointer.
         */
        public long fullnameIndex;
        public long ageIndex;
        public long isMissingIndex;
        public long idIndex;
        public long contactPhoneIndex;
        public long contactCountryPhoneCodeIndex;
        public long lastSeenLocationIndex;
        public long rewardsIndex;
        public long currencyIndex;
        public long uniqueIdIndex;
        public long imageUrlIndex;
        public long isSchoolIncidentIndex;

        /**
         * Each index is looked up by field name, not by position, so these fields follow whatever
         * column order the table actually has.
         */
        PersonDetailColumnInfo(String path, Table table) {
            // An initial capacity of 12 becomes 16 buckets with a resize threshold of 16 × 0.75 =
            // 12, so the twelve puts below never resize the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);

            this.fullnameIndex = getValidColumnIndex(path, table, "PersonDetail", "fullname");
            indicesMap.put("fullname", this.fullnameIndex);
            this.ageIndex = getValidColumnIndex(path, table, "PersonDetail", "age");
            indicesMap.put("age", this.ageIndex);
            this.isMissingIndex = getValidColumnIndex(path, table, "PersonDetail", "isMissing");
            indicesMap.put("isMissing", this.isMissingIndex);
            // The primary-key column is resolved the same way as the others; its index here is
            // separate from table.getPrimaryKey(), which the lookup paths use.
            this.idIndex = getValidColumnIndex(path, table, "PersonDetail", "id");
            indicesMap.put("id", this.idIndex);
            this.contactPhoneIndex = getValidColumnIndex(path, table, "PersonDetail", "contactPhone");
            indicesMap.put("contactPhone", this.contactPhoneIndex);
            this.contactCountryPhoneCodeIndex = getValidColumnIndex(path, table, "PersonDetail", "contactCountryPhoneCode");
            indicesMap.put("contactCountryPhoneCode", this.contactCountryPhoneCodeIndex);
            this.lastSeenLocationIndex = getValidColumnIndex(path, table, "PersonDetail", "lastSeenLocation");
            indicesMap.put("lastSeenLocation", this.lastSeenLocationIndex);
            this.rewardsIndex = getValidColumnIndex(path, table, "PersonDetail", "rewards");
            indicesMap.put("rewards", this.rewardsIndex);
            this.currencyIndex = getValidColumnIndex(path, table, "PersonDetail", "currency");
            indicesMap.put("currency", this.currencyIndex);
            this.uniqueIdIndex = getValidColumnIndex(path, table, "PersonDetail", "uniqueId");
            indicesMap.put("uniqueId", this.uniqueIdIndex);
            this.imageUrlIndex = getValidColumnIndex(path, table, "PersonDetail", "imageUrl");
            indicesMap.put("imageUrl", this.imageUrlIndex);
            this.isSchoolIncidentIndex = getValidColumnIndex(path, table, "PersonDetail", "isSchoolIncident");
            indicesMap.put("isSchoolIncident", this.isSchoolIncidentIndex);

            // Hands the name-to-index map to ColumnInfo, so code that has only a field name can
            // find its column.
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over all twelve indices and the map from another instance. Passing a ColumnInfo of
         * a different class fails at the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PersonDetailColumnInfo otherInfo = (PersonDetailColumnInfo) other;
            this.fullnameIndex = otherInfo.fullnameIndex;
            this.ageIndex = otherInfo.ageIndex;
            this.isMissingIndex = otherInfo.isMissingIndex;
            this.idIndex = otherInfo.idIndex;
            this.contactPhoneIndex = otherInfo.contactPhoneIndex;
            this.contactCountryPhoneCodeIndex = otherInfo.contactCountryPhoneCodeIndex;
            this.lastSeenLocationIndex = otherInfo.lastSeenLocationIndex;
            this.rewardsIndex = otherInfo.rewardsIndex;
            this.currencyIndex = otherInfo.currencyIndex;
            this.uniqueIdIndex = otherInfo.uniqueIdIndex;
            this.imageUrlIndex = otherInfo.imageUrlIndex;
            this.isSchoolIncidentIndex = otherInfo.isSchoolIncidentIndex;

            // The other instance's map object is passed along as it is, not rebuilt from the
            // fields above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get the per-field indices without casting.
         */
        @Override
        public final PersonDetailColumnInfo clone() {
            return (PersonDetailColumnInfo) super.clone();
        }

    }

    /**
     * Adds this class to the schema only when absent; otherwise the existing entry is returned
     * unchanged. id is the primary key, so it is also indexed.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Calling this a second time finds the class already present and adds nothing.
        if (!realmSchema.contains("PersonDetail")) {
            realmObjectSchema = realmSchema.create("PersonDetail");
            // The three boolean arguments are true, true, false only for id. isMissing, uniqueId
            // and isSchoolIncident are the only ones with the last flag true, and they are the
            // same three columns that initTable creates as non-nullable.
            realmObjectSchema.add(new Property("fullname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("age", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMissing", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("contactPhone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("contactCountryPhoneCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastSeenLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("rewards", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("currency", RealmFieldType.STRING, false, false, false));
            // uniqueId is stored as an INTEGER column and is read and written as an int elsewhere
            // in this class.
            realmObjectSchema.add(new Property("uniqueId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("imageUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isSchoolIncident", RealmFieldType.BOOLEAN, false, false, true));
        } else {
            // An existing entry is returned without checking that its fields match the list above.
            realmObjectSchema = realmSchema.get("PersonDetail");
        }
        return realmObjectSchema;
    }

    /**
     * The table is created only when absent. String columns are nullable, the int and boolean
     * columns are not; id is set as the primary key.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        // Realm table names carry the "class_" prefix, so this checks for the PersonDetail table.
        if (!sharedRealm.hasTable("class_PersonDetail")) {
            table = sharedRealm.getTable("class_PersonDetail");
            // The third argument marks the column nullable. Here it is true for every STRING
            // column and false for the BOOLEAN and INTEGER ones.
            table.addColumn(RealmFieldType.STRING, "fullname", true);
            table.addColumn(RealmFieldType.STRING, "age", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isMissing", false);
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "contactPhone", true);
            table.addColumn(RealmFieldType.STRING, "contactCountryPhoneCode", true);
            table.addColumn(RealmFieldType.STRING, "lastSeenLocation", true);
            table.addColumn(RealmFieldType.STRING, "rewards", true);
            table.addColumn(RealmFieldType.STRING, "currency", true);
            table.addColumn(RealmFieldType.INTEGER, "uniqueId", false);
            table.addColumn(RealmFieldType.STRING, "imageUrl", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isSchoolIncident", false);
            // The id column must already exist when it is made the primary key, so this comes
            // after all the addColumn calls.
            table.setPrimaryKey("id");
        } else {
            // An existing table is returned without checking its columns or primary key.
            table = sharedRealm.getTable("class_PersonDetail");
        }
        return table;
    }

    /**
     * With update set, an existing row with the JSON's id is reused; otherwise a new row is created
     * with that id. Keys absent from the JSON keep whatever the row already holds.
     */
    @SuppressWarnings("cast")
    public static PersonDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PersonDetail obj = null;
        if (update) {
            Table table = realm.getTable(PersonDetail.class);
            // The primary-key column index comes from the table, not from PersonDetailColumnInfo.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So without an "id" key, the
            // search looks for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // When no row matches, obj stays null and a new row is created below, just as when
            // update is false.
            if (rowIndex != Table.NO_MATCH) {
                obj = realm.get(PersonDetail.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        // Reached when update is false or no row matched; only here is the presence of the "id"
        // key required.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit null id creates a row keyed by null; the id column was created nullable.
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(PersonDetail.class, null, true, Collections.<String>emptyList());
            } else {
                obj = realm.createObjectInternal(PersonDetail.class, json.getString("id"), true, Collections.<String>emptyList());
            }
        }

        // id is not written in the field block because it was fixed when the row was created.
        // getString converts non-string values, so "fullname": 7 would be stored as "7".
        if (json.has("fullname")) {
            if (json.isNull("fullname")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$fullname(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$fullname((String) json.getString("fullname"));
            }
        }
        // Same coercion as above: "age": 7 becomes the string "7", and "age": null clears the
        // cell.
        if (json.has("age")) {
            if (json.isNull("age")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$age(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$age((String) json.getString("age"));
            }
        }
        // A JSON null for a non-nullable field throws. Fields handled before it have already been
        // written to obj by then.
        if (json.has("isMissing")) {
            if (json.isNull("isMissing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMissing' to null.");
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$isMissing((boolean) json.getBoolean("isMissing"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$contactPhone(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$contactPhone((String) json.getString("contactPhone"));
            }
        }
        if (json.has("contactCountryPhoneCode")) {
            if (json.isNull("contactCountryPhoneCode")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$contactCountryPhoneCode(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$contactCountryPhoneCode((String) json.getString("contactCountryPhoneCode"));
            }
        }
        if (json.has("lastSeenLocation")) {
            if (json.isNull("lastSeenLocation")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$lastSeenLocation(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$lastSeenLocation((String) json.getString("lastSeenLocation"));
            }
        }
        if (json.has("rewards")) {
            if (json.isNull("rewards")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$rewards(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$rewards((String) json.getString("rewards"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$currency(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$currency((String) json.getString("currency"));
            }
        }
        // getInt converts numbers and numeric strings; a fractional value such as 3.9 is cut to 3.
        // A non-numeric value throws JSONException.
        if (json.has("uniqueId")) {
            if (json.isNull("uniqueId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$uniqueId((int) json.getInt("uniqueId"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((PersonDetailRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("isSchoolIncident")) {
            if (json.isNull("isSchoolIncident")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSchoolIncident' to null.");
            } else {
                ((PersonDetailRealmProxyInterface) obj).realmSet$isSchoolIncident((boolean) json.getBoolean("isSchoolIncident"));
            }
        }
        // The returned object is the managed one, either the row found by id or the one created
        // above.
        return obj;
    }

    /**
     * Fields are gathered on an unmanaged object and copied into the Realm only after the whole
     * JSON object has been read. The id is required.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PersonDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the name "id" appears, even with a null value, so a null id still passes the
        // check after the loop.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged object collects the values, so nothing touches the Realm until the whole
        // JSON object has been read.
        PersonDetail obj = new PersonDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fullname")) {
                // skipValue consumes the null token; without it the reader would still be
                // positioned on the value when nextName is called next.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$fullname(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$fullname((String) reader.nextString());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$age(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$age((String) reader.nextString());
                }
            } else if (name.equals("isMissing")) {
                // The null is consumed before throwing, but reading stops at the throw and nothing
                // is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMissing' to null.");
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$isMissing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                // A duplicate "id" key overwrites the earlier value; the same holds for every
                // field, since the last one read is kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("contactPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$contactPhone(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$contactPhone((String) reader.nextString());
                }
            } else if (name.equals("contactCountryPhoneCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$contactCountryPhoneCode(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$contactCountryPhoneCode((String) reader.nextString());
                }
            } else if (name.equals("lastSeenLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$lastSeenLocation(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$lastSeenLocation((String) reader.nextString());
                }
            } else if (name.equals("rewards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$rewards(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$rewards((String) reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$currency(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$currency((String) reader.nextString());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$uniqueId((int) reader.nextInt());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PersonDetailRealmProxyInterface) obj).realmSet$imageUrl(null);
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("isSchoolIncident")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSchoolIncident' to null.");
                } else {
                    ((PersonDetailRealmProxyInterface) obj).realmSet$isSchoolIncident((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the object has been fully
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed copy; the unmanaged obj built above is not returned.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns the managed object for the input. An object already managed at this Realm's path is
     * returned unchanged; an object seen earlier in the same call comes from the cache; otherwise
     * the row is found by id when update is set and overwritten, or a new row is created by copy.
     */
    public static PersonDetail copyOrUpdate(Realm realm, PersonDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a Realm on another thread are rejected; unmanaged objects have no
        // Realm and pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this Realm, so it is returned without
        // copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is shared with the calling proxies for the whole copy, so one source object
        // reached twice maps to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonDetail) cachedRealmObject;
        }
        // With update set, a row already holding this id is overwritten instead of a second row
        // being created for the same key.
        PersonDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PersonDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            // A null id is looked up with findFirstNull below, the same null handling as the JSON
            // path.
            String value = ((PersonDetailRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                realmObject = realm.get(PersonDetail.class, rowIndex, false, Collections.<String>emptyList());
                // Recorded before update runs, so the pairing is already known if the same source
                // object is reached again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row holds this id, so the object goes to copy and a new row is created even
                // though update was requested.
                canUpdate = false;
            }
        }

        // Example: update is true and id "p1" already sits in a row. That row is fetched and
        // update overwrites its eleven other fields. Had "p1" been absent, copy would create the
        // row instead.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed by the object's id and copies the eleven non-key fields into
     * it, then returns that row. A source object already in the cache returns its earlier row
     * instead.
     */
    public static PersonDetail copy(Realm realm, PersonDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check because copy can also be called directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonDetail) cachedRealmObject;
        }
        // The row is created together with its primary key, which cannot change afterwards.
        PersonDetail realmObject = realm.createObjectInternal(PersonDetail.class, ((PersonDetailRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after the row exists and before its fields are filled, so a repeat
        // reference during the copy finds this row rather than creating a second one with the same
        // id.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$fullname(((PersonDetailRealmProxyInterface) newObject).realmGet$fullname());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$age(((PersonDetailRealmProxyInterface) newObject).realmGet$age());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$isMissing(((PersonDetailRealmProxyInterface) newObject).realmGet$isMissing());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$contactPhone(((PersonDetailRealmProxyInterface) newObject).realmGet$contactPhone());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$contactCountryPhoneCode(((PersonDetailRealmProxyInterface) newObject).realmGet$contactCountryPhoneCode());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$lastSeenLocation(((PersonDetailRealmProxyInterface) newObject).realmGet$lastSeenLocation());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$rewards(((PersonDetailRealmProxyInterface) newObject).realmGet$rewards());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$currency(((PersonDetailRealmProxyInterface) newObject).realmGet$currency());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$uniqueId(((PersonDetailRealmProxyInterface) newObject).realmGet$uniqueId());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$imageUrl(((PersonDetailRealmProxyInterface) newObject).realmGet$imageUrl());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$isSchoolIncident(((PersonDetailRealmProxyInterface) newObject).realmGet$isSchoolIncident());
        // The id was set when the row was created above, so it is not among the copied fields.
        return realmObject;
    }

    /**
     * Overwrites every non-key field of the managed row with the source's values, nulls included,
     * and returns the same row object. The id is left alone because the row was found by it.
     */
    static PersonDetail update(Realm realm, PersonDetail realmObject, PersonDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$fullname(((PersonDetailRealmProxyInterface) newObject).realmGet$fullname());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$age(((PersonDetailRealmProxyInterface) newObject).realmGet$age());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$isMissing(((PersonDetailRealmProxyInterface) newObject).realmGet$isMissing());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$contactPhone(((PersonDetailRealmProxyInterface) newObject).realmGet$contactPhone());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$contactCountryPhoneCode(((PersonDetailRealmProxyInterface) newObject).realmGet$contactCountryPhoneCode());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$lastSeenLocation(((PersonDetailRealmProxyInterface) newObject).realmGet$lastSeenLocation());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$rewards(((PersonDetailRealmProxyInterface) newObject).realmGet$rewards());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$currency(((PersonDetailRealmProxyInterface) newObject).realmGet$currency());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$uniqueId(((PersonDetailRealmProxyInterface) newObject).realmGet$uniqueId());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$imageUrl(((PersonDetailRealmProxyInterface) newObject).realmGet$imageUrl());
        ((PersonDetailRealmProxyInterface) realmObject).realmSet$isSchoolIncident(((PersonDetailRealmProxyInterface) newObject).realmGet$isSchoolIncident());
        // The same managed instance that was passed in.
        return realmObject;
    }

    /**
     * Returns the row index for the object. A new row is added with the object's id; the table
     * refuses an id that is already taken. Null strings are skipped, leaving the cell as the new
     * row holds it.
     */
    public static long insert(Realm realm, PersonDetail object, Map<RealmModel, Long> cache) {
        // An object already managed at this path needs no new row; its existing row index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        // These column indices come from the schema's ColumnInfo, while the primary-key index
        // comes from the table itself.
        PersonDetailColumnInfo columnInfo = (PersonDetailColumnInfo) realm.schema.getColumnInfo(PersonDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PersonDetailRealmProxyInterface) object).realmGet$id();
        // The row is created with its key in one step. A null id is passed through as it is; the
        // id column was created nullable.
        long rowIndex = Table.nativeAddEmptyRowWithPrimaryKey(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // Maps the source object to its row index before the cells are written, so callers
        // inserting many objects can find the row for this one.
        cache.put(object, rowIndex);
        String realmGet$fullname = ((PersonDetailRealmProxyInterface) object).realmGet$fullname();
        if (realmGet$fullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullnameIndex, rowIndex, realmGet$fullname, false);
        }
        String realmGet$age = ((PersonDetailRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, rowIndex, realmGet$age, false);
        }
        // Boolean and int fields have no null case, so they are written unconditionally; a fresh
        // object's false or 0 is stored as is.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMissingIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$isMissing(), false);
        String realmGet$contactPhone = ((PersonDetailRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        }
        String realmGet$contactCountryPhoneCode = ((PersonDetailRealmProxyInterface) object).realmGet$contactCountryPhoneCode();
        if (realmGet$contactCountryPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactCountryPhoneCodeIndex, rowIndex, realmGet$contactCountryPhoneCode, false);
        }
        String realmGet$lastSeenLocation = ((PersonDetailRealmProxyInterface) object).realmGet$lastSeenLocation();
        if (realmGet$lastSeenLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSeenLocationIndex, rowIndex, realmGet$lastSeenLocation, false);
        }
        String realmGet$rewards = ((PersonDetailRealmProxyInterface) object).realmGet$rewards();
        if (realmGet$rewards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardsIndex, rowIndex, realmGet$rewards, false);
        }
        String realmGet$currency = ((PersonDetailRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$uniqueId(), false);
        String realmGet$imageUrl = ((PersonDetailRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSchoolIncidentIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$isSchoolIncident(), false);
        // The index of the newly added row.
        return rowIndex;
    }

    /**
     * Same flow as insert, except that a row already holding the id is reused, and every column is
     * written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, PersonDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // From here the flow matches insert, apart from the lookup by id and the writing of nulls.
        Table table = realm.getTable(PersonDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        PersonDetailColumnInfo columnInfo = (PersonDetailColumnInfo) realm.schema.getColumnInfo(PersonDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PersonDetailRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is matched with nativeFindFirstNull, so at most the first row keyed by null is
        // reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row holds this id, so a new one is created with it, as insert does.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRowWithPrimaryKey(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is the same for a reused row and a new one.
        cache.put(object, rowIndex);
        String realmGet$fullname = ((PersonDetailRealmProxyInterface) object).realmGet$fullname();
        if (realmGet$fullname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullnameIndex, rowIndex, realmGet$fullname, false);
        } else {
            // Unlike insert, nulls are written explicitly because a reused row may still hold an
            // old value. Example: a row with fullname "A" and an object with fullname null leaves
            // fullname null here, where insert would only have run on a fresh row.
            Table.nativeSetNull(tableNativePtr, columnInfo.fullnameIndex, rowIndex, false);
        }
        String realmGet$age = ((PersonDetailRealmProxyInterface) object).realmGet$age();
        if (realmGet$age != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ageIndex, rowIndex, realmGet$age, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageIndex, rowIndex, false);
        }
        // Written unconditionally, so a reused row takes the object's false or 0 too.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMissingIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$isMissing(), false);
        String realmGet$contactPhone = ((PersonDetailRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, false);
        }
        String realmGet$contactCountryPhoneCode = ((PersonDetailRealmProxyInterface) object).realmGet$contactCountryPhoneCode();
        if (realmGet$contactCountryPhoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactCountryPhoneCodeIndex, rowIndex, realmGet$contactCountryPhoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactCountryPhoneCodeIndex, rowIndex, false);
        }
        String realmGet$lastSeenLocation = ((PersonDetailRealmProxyInterface) object).realmGet$lastSeenLocation();
        if (realmGet$lastSeenLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSeenLocationIndex, rowIndex, realmGet$lastSeenLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSeenLocationIndex, rowIndex, false);
        }
        String realmGet$rewards = ((PersonDetailRealmProxyInterface) object).realmGet$rewards();
        if (realmGet$rewards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rewardsIndex, rowIndex, realmGet$rewards, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardsIndex, rowIndex, false);
        }
        String realmGet$currency = ((PersonDetailRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$uniqueId(), false);
        String realmGet$imageUrl = ((PersonDetailRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSchoolIncidentIndex, rowIndex, ((PersonDetailRealmProxyInterface) object).realmGet$isSchoolIncident(), false);
        // The index of the reused or newly added row.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null when currentDepth exceeds
     * maxDepth or the input is null. PersonDetail has no links, so the copy ends here.
     */
    public static PersonDetail createDetachedCopy(PersonDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 is still copied and depth 1 returns null. A null input also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each copy with the shallowest depth at which it was made, shared across
        // the whole detached copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonDetail) cachedObject.object;
            } else {
                // Example: first met at depth 2, later at depth 1. The same unmanaged object is
                // refilled and minDepth becomes 1, so callers holding it see the same instance.
                unmanagedObject = (PersonDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new PersonDetail();
            // A first visit records the current depth as the minimum for this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$fullname(((PersonDetailRealmProxyInterface) realmObject).realmGet$fullname());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$age(((PersonDetailRealmProxyInterface) realmObject).realmGet$age());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$isMissing(((PersonDetailRealmProxyInterface) realmObject).realmGet$isMissing());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$id(((PersonDetailRealmProxyInterface) realmObject).realmGet$id());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$contactPhone(((PersonDetailRealmProxyInterface) realmObject).realmGet$contactPhone());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$contactCountryPhoneCode(((PersonDetailRealmProxyInterface) realmObject).realmGet$contactCountryPhoneCode());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$lastSeenLocation(((PersonDetailRealmProxyInterface) realmObject).realmGet$lastSeenLocation());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$rewards(((PersonDetailRealmProxyInterface) realmObject).realmGet$rewards());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$currency(((PersonDetailRealmProxyInterface) realmObject).realmGet$currency());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$uniqueId(((PersonDetailRealmProxyInterface) realmObject).realmGet$uniqueId());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$imageUrl(((PersonDetailRealmProxyInterface) realmObject).realmGet$imageUrl());
        ((PersonDetailRealmProxyInterface) unmanagedObject).realmSet$isSchoolIncident(((PersonDetailRealmProxyInterface) realmObject).realmGet$isSchoolIncident());
        // Unlike copy and update, the detached copy also carries the id, since an unmanaged object
        // has no row to hold it.
        return unmanagedObject;
    }

}
