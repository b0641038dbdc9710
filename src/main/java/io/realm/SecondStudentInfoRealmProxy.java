/*
 * Maps the SecondStudentInfo model onto rows of the "class_SecondStudentInfo" table, with seven
 * nullable string columns and one object link to PersonDetail. The proxy subclass sends every
 * field read and write through a ProxyState that holds the owning Realm and Row, and it finds each
 * column through indices cached in SecondStudentInfoColumnInfo. Static helpers set up or check the
 * table and schema, build managed objects from JSON or from unmanaged instances, write rows
 * directly through native table calls, and take unmanaged snapshots. Each step that touches
 * personDetail hands off to the matching PersonDetailRealmProxy method and passes along the same
 * cache map. Because of that shared map, a PersonDetail reached twice within one operation is
 * handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brivoro.models.realmModel.PersonDetail;
import com.brivoro.models.realmModel.SecondStudentInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so a managed row can be passed anywhere a SecondStudentInfo is expected.
 * Each accessor reads or writes the backing row instead of Java fields. The object's Realm, row
 * and column info are pulled from a thread-local context the first time any accessor or the
 * constructor needs them.
 */
public class SecondStudentInfoRealmProxy extends SecondStudentInfo implements RealmObjectProxy, SecondStudentInfoRealmProxyInterface {

    /**
     * Caches the numeric column position of each of the eight fields in the table. Accessors then
     * index the row directly instead of looking up a column name on every call. Instances can be
     * cloned or overwritten in place through copyColumnInfoFrom.
     */
    static final class SecondStudentInfoColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each of these longs is a column position in the table, not a value. They are only valid
         * for the table they were resolved against.
         */
        public long school_nameIndex;
        public long school_addressIndex;
        public long school_cityIndex;
        public long school_stateIndex;
        public long school_postal_codeIndex;
        public long student_nameIndex;
        public long stdent_gradeIndex;
        /**
         * Position of the link column that points at a row in the PersonDetail table, as opposed
         * to the string columns above.
         */
        public long personDetailIndex;

        /**
         * Resolves every field name to its column position through getValidColumnIndex, passing
         * the Realm path and class name along with the name. It records each position twice: in
         * its own field for fast access, and in a name-keyed map for lookups by field name.
         */
        SecondStudentInfoColumnInfo(String path, Table table)
        {
            // The initial capacity of 8 matches the eight persisted fields, so the map does not
            // have to grow while it is filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);

            this.school_nameIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "school_name");
            indicesMap.put("school_name", school_nameIndex);
            this.school_addressIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "school_address");
            indicesMap.put("school_address", school_addressIndex);
            this.school_cityIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "school_city");
            indicesMap.put("school_city", school_cityIndex);
            this.school_stateIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "school_state");
            indicesMap.put("school_state", school_stateIndex);
            this.school_postal_codeIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "school_postal_code");
            indicesMap.put("school_postal_code", school_postal_codeIndex);
            this.student_nameIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "student_name");
            indicesMap.put("student_name", student_nameIndex);
            this.stdent_gradeIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "stdent_grade");
            indicesMap.put("stdent_grade", stdent_gradeIndex);
            this.personDetailIndex = getValidColumnIndex(path, table, "SecondStudentInfo", "personDetail");
            indicesMap.put("personDetail", personDetailIndex);

            // Hands the name-to-index map to the ColumnInfo base class, which keeps it for lookups
            // by field name.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place rather than replacing the object, so every
         * proxy that already holds this instance sees the new positions. The cast throws
         * ClassCastException if other is a ColumnInfo of a different model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SecondStudentInfoColumnInfo otherInfo = (SecondStudentInfoColumnInfo) other;
            this.school_nameIndex = otherInfo.school_nameIndex;
            this.school_addressIndex = otherInfo.school_addressIndex;
            this.school_cityIndex = otherInfo.school_cityIndex;
            this.school_stateIndex = otherInfo.school_stateIndex;
            this.school_postal_codeIndex = otherInfo.school_postal_codeIndex;
            this.student_nameIndex = otherInfo.student_nameIndex;
            this.stdent_gradeIndex = otherInfo.stdent_gradeIndex;
            this.personDetailIndex = otherInfo.personDetailIndex;

            // Takes over the other instance's map as well, so the named lookups stay in step with
            // the per-field longs copied above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on the base class clone. The eight fields are primitive longs, so the copy
         * carries the same positions as this instance.
         */
        @Override
        public final SecondStudentInfoColumnInfo clone() {
            return (SecondStudentInfoColumnInfo) super.clone();
        }

    }
    /**
     * Filled from the thread-local object context in injectObjectContext. Every getter and setter
     * reads its column positions from here.
     */
    private SecondStudentInfoColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext runs. It holds the Realm, row, construction flag,
     * default-value flag and excluded field names for this object.
     */
    private ProxyState<SecondStudentInfo> proxyState;
    /**
     * Kept in the same order as the columns created in initTable and the properties added in
     * createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("school_name");
        fieldNames.add("school_address");
        fieldNames.add("school_city");
        fieldNames.add("school_state");
        fieldNames.add("school_postal_code");
        fieldNames.add("student_name");
        fieldNames.add("stdent_grade");
        fieldNames.add("personDetail");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model's own constructor runs before this body and may call overridden setters, which
     * inject the context themselves. proxyState has no field initializer, so a value set during
     * that phase survives to this point, and the null check prevents a second injection. Marking
     * construction finished switches every setter from the default-value path to the normal write
     * path.
     */
    SecondStudentInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the per-thread RealmObjectContext, so whoever creates the proxy has to fill that
     * context on the same thread before construction. The Realm, row, default-value flag and
     * exclude list are copied into a fresh ProxyState tied to this instance.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SecondStudentInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SecondStudentInfo>(SecondStudentInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write to the row or are
        // silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields that setters should leave alone during construction. In the code shown,
        // only the personDetail setter checks this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lazily injects the context, checks that the Realm is still usable, and then reads the string
     * straight from the backing row at the cached column. A row whose column holds null gives back
     * null here.
     */
    @Override
    public String realmGet$school_name() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        // The Realm check runs before the row is touched, so a closed or otherwise unusable Realm
        // is reported through checkIfValid rather than by the row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.school_nameIndex);
    }

    /**
     * Has two paths. While the object is still under construction, the write happens only if
     * default values are accepted, and it goes through the table with the trailing true flag.
     * After construction, the Realm is validated and the row is written directly, with null turned
     * into an explicit setNull.
     */
    @Override
    public void realmSet$school_name(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        // During construction with acceptDefaultValue false, the value from the model's field
        // initializer or constructor is simply dropped and the column keeps its value. This is the
        // case for objects created through copy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true argument marks the write as a default-value write, which sets it
                // apart from the normal writes below that go through the Row.
                row.getTable().setNull(columnInfo.school_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.school_nameIndex, row.getIndex(), value, true);
            return;
        }

        // The normal path after construction: validate the Realm first, then write through the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_nameIndex, value);
    }

    /**
     * Same read pattern as realmGet$school_name, using the school_address column.
     */
    @Override
    public String realmGet$school_address() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.school_addressIndex);
    }

    /**
     * Follows the same two-phase logic as realmSet$school_name: a default-value write through the
     * table while under construction, and a validated row write afterwards.
     */
    @Override
    public void realmSet$school_address(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value is stored as an explicit null, because the column was created
                // nullable in initTable.
                row.getTable().setNull(columnInfo.school_addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.school_addressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_addressIndex, value);
    }

    /**
     * Reads school_city from the row at its cached position, after checking the Realm.
     */
    @Override
    public String realmGet$school_city() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.school_cityIndex);
    }

    /**
     * Applies the construction-time and normal-time write rules described for realmSet$school_name
     * to the school_city column.
     */
    @Override
    public void realmSet$school_city(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.school_cityIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, every write needs a valid Realm, and checkIfValid is called first
        // so a stale object fails before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_cityIndex, value);
    }

    /**
     * Reads school_state from the backing row after validating the Realm.
     */
    @Override
    public String realmGet$school_state() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.school_stateIndex);
    }

    /**
     * Applies the same two-phase write rules to the school_state column.
     */
    @Override
    public void realmSet$school_state(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_stateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.school_stateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_stateIndex, value);
    }

    /**
     * Reads school_postal_code as a string column, so any formatting of the code is kept as it was
     * written.
     */
    @Override
    public String realmGet$school_postal_code() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.school_postal_codeIndex);
    }

    /**
     * Applies the same two-phase write rules to school_postal_code. Null and non-null values take
     * separate calls because the table offers separate setNull and setString operations.
     */
    @Override
    public void realmSet$school_postal_code(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_postal_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.school_postal_codeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_postal_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_postal_codeIndex, value);
    }

    /**
     * Reads student_name from the row after validating the Realm.
     */
    @Override
    public String realmGet$student_name() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.student_nameIndex);
    }

    /**
     * Applies the same two-phase write rules to the student_name column.
     */
    @Override
    public void realmSet$student_name(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.student_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.student_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.student_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.student_nameIndex, value);
    }

    /**
     * Reads the stdent_grade column. The accessor name matches the column name used in the schema,
     * the table and the JSON keys.
     */
    @Override
    public String realmGet$stdent_grade() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stdent_gradeIndex);
    }

    /**
     * Applies the same two-phase write rules to stdent_grade.
     */
    @Override
    public void realmSet$stdent_grade(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stdent_gradeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stdent_gradeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stdent_gradeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stdent_gradeIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a PersonDetail
     * bound to the linked row index, with default values off and no excluded fields. Each call
     * builds a new object for that row rather than returning a stored one.
     */
    @Override
    public PersonDetail realmGet$personDetail() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.personDetailIndex)) {
            return null;
        }
        // getLink returns the row index in the PersonDetail table that this row points to.
        return proxyState.getRealm$realm().get(PersonDetail.class, proxyState.getRow$realm().getLink(columnInfo.personDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Accepts a null, unmanaged or managed value while under construction. After construction it
     * accepts only null or a valid object managed by this same Realm instance. A null value clears
     * the link instead of storing anything.
     */
    @Override
    public void realmSet$personDetail(PersonDetail value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The link is skipped when personDetail is on the exclude list.
            // createOrUpdateUsingJsonObject adds it there when the JSON carries the key, so the
            // JSON value is applied later instead of the constructor's value.
            if (!proxyState.getExcludeFields$realm().contains("personDetail")) {
                // During construction, an unmanaged PersonDetail is first copied into this Realm,
                // so the link can target a real row. The cast assumes the owning BaseRealm is a
                // Realm.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.personDetailIndex);
                    return;
                }
                // These checks run after any copy, so they apply to a value that was managed from
                // the start as well as to a freshly copied one.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by object identity. A PersonDetail from another Realm
                // instance is rejected even if it has the same file path.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links this row to the PersonDetail's row index, with the trailing true marking a
                // default-value write as in the string setters.
                row.getTable().setLink(columnInfo.personDetailIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }

            return;
        }

        // After construction, an unmanaged value is rejected with IllegalArgumentException instead
        // of being copied, unlike the construction path above. The caller has to copy it into the
        // Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personDetailIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target's row index. The link follows the row, not the Java object passed
        // in.
        proxyState.getRow$realm().setLink(columnInfo.personDetailIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the existing "SecondStudentInfo" schema entry untouched if it is present. Only when
     * it is missing does it add seven STRING properties and one OBJECT property that points at
     * PersonDetail.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("SecondStudentInfo")) {
            realmObjectSchema = realmSchema.create("SecondStudentInfo");
            realmObjectSchema.add(new Property("school_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_city", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_state", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_postal_code", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("student_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stdent_grade", RealmFieldType.STRING, false, false, false));
            // The PersonDetail schema has to exist before the link property is added, because the
            // property is built from realmSchema.get("PersonDetail").
            if (!realmSchema.contains("PersonDetail")) {
                PersonDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("personDetail", RealmFieldType.OBJECT, realmSchema.get("PersonDetail")));
        } else {
            realmObjectSchema = realmSchema.get("SecondStudentInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the table only when it does not exist yet, adding the columns in the same order as
     * FIELD_NAMES. The string columns are created nullable, which is what validateTable later
     * requires. An existing table is returned as it is, without any check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_SecondStudentInfo")) {
            table = sharedRealm.getTable("class_SecondStudentInfo");
            table.addColumn(RealmFieldType.STRING, "school_name", true);
            table.addColumn(RealmFieldType.STRING, "school_address", true);
            table.addColumn(RealmFieldType.STRING, "school_city", true);
            table.addColumn(RealmFieldType.STRING, "school_state", true);
            table.addColumn(RealmFieldType.STRING, "school_postal_code", true);
            table.addColumn(RealmFieldType.STRING, "student_name", true);
            table.addColumn(RealmFieldType.STRING, "stdent_grade", true);
            // The target table for the link is created first, so addColumnLink has a real table to
            // point at.
            if (!sharedRealm.hasTable("class_PersonDetail")) {
                PersonDetailRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "personDetail", sharedRealm.getTable("class_PersonDetail"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_SecondStudentInfo");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns the resolved column info. Any
     * mismatch throws RealmMigrationNeededException, and the first failing check decides the
     * message.
     */
    public static SecondStudentInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SecondStudentInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SecondStudentInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SecondStudentInfo");
        final long columnCount = table.getColumnCount();
        // Column count rule, for example: 7 columns always throws; 9 columns throws unless
        // allowExtraColumns is true, in which case it is only logged at debug level and checking
        // goes on.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extra ones included, so each field below can
        // be checked by name wherever it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks below
        // need the resolved column positions.
        final SecondStudentInfoColumnInfo columnInfo = new SecondStudentInfoColumnInfo(sharedRealm.getPath(), table);

        // Each string field goes through three checks in order: the column exists, it is STRING,
        // and it is nullable. A non-nullable column fails, since this model allows null in every
        // string field.
        if (!columnTypes.containsKey("school_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'school_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("school_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'school_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.school_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'school_name' is required. Either set @Required to field 'school_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("school_address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'school_address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("school_address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'school_address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.school_addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'school_address' is required. Either set @Required to field 'school_address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("school_city")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'school_city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("school_city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'school_city' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.school_cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'school_city' is required. Either set @Required to field 'school_city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("school_state")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'school_state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("school_state") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'school_state' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.school_stateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'school_state' is required. Either set @Required to field 'school_state' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("school_postal_code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'school_postal_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("school_postal_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'school_postal_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.school_postal_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'school_postal_code' is required. Either set @Required to field 'school_postal_code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("student_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'student_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("student_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'student_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.student_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'student_name' is required. Either set @Required to field 'student_name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stdent_grade")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stdent_grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stdent_grade") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stdent_grade' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stdent_gradeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stdent_grade' is required. Either set @Required to field 'stdent_grade' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field is checked differently: it must be an OBJECT column, the PersonDetail
        // table must exist, and the column's target table must have the same schema as that table.
        if (!columnTypes.containsKey("personDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'personDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PersonDetail' for field 'personDetail'");
        }
        if (!sharedRealm.hasTable("class_PersonDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PersonDetail' for field 'personDetail'");
        }
        Table table_6 = sharedRealm.getTable("class_PersonDetail");
        if (!table.getLinkTarget(columnInfo.personDetailIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'personDetail': '" + table.getLinkTarget(columnInfo.personDetailIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        // Returned only after all eight fields pass. Accessors and the insert helpers use it for
        // column positions.
        return columnInfo;
    }

    /**
     * The "class_" prefix is the same one used by initTable and validateTable to find this model's
     * table.
     */
    public static String getTableName() {
        return "class_SecondStudentInfo";
    }

    /**
     * Returns the shared unmodifiable list in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object, with default values accepted, and then applies only the
     * keys present in the JSON. A missing key leaves the column as construction left it. An
     * explicit JSON null writes null. The update flag is only passed on to the nested PersonDetail
     * call.
     */
    @SuppressWarnings("cast")
    public static SecondStudentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because personDetail is the only field that is ever excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("personDetail")) {
            excludeFields.add("personDetail");
        }
        SecondStudentInfo obj = realm.createObjectInternal(SecondStudentInfo.class, true, excludeFields);

        // For example, {"school_name":null} stores null, while {} leaves school_name as
        // construction set it. getString is used for non-null values, so a JSON number is
        // converted to its string form.
        if (json.has("school_name")) {
            if (json.isNull("school_name")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_name(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_name((String) json.getString("school_name"));
            }
        }
        if (json.has("school_address")) {
            if (json.isNull("school_address")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_address(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_address((String) json.getString("school_address"));
            }
        }
        if (json.has("school_city")) {
            if (json.isNull("school_city")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_city(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_city((String) json.getString("school_city"));
            }
        }
        if (json.has("school_state")) {
            if (json.isNull("school_state")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_state(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_state((String) json.getString("school_state"));
            }
        }
        if (json.has("school_postal_code")) {
            if (json.isNull("school_postal_code")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_postal_code(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_postal_code((String) json.getString("school_postal_code"));
            }
        }
        if (json.has("student_name")) {
            if (json.isNull("student_name")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$student_name(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$student_name((String) json.getString("student_name"));
            }
        }
        if (json.has("stdent_grade")) {
            if (json.isNull("stdent_grade")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$stdent_grade(null);
            } else {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$stdent_grade((String) json.getString("stdent_grade"));
            }
        }
        // Nested object: a JSON null clears the link. Otherwise the nested JSON object is turned
        // into a PersonDetail first, and then linked.
        if (json.has("personDetail")) {
            if (json.isNull("personDetail")) {
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$personDetail(null);
            } else {
                // Recurses with the same realm and update flag. The result is managed, so the
                // setter's same-Realm check passes.
                PersonDetail personDetailObj = PersonDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personDetail"), update);
                ((SecondStudentInfoRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
            }
        }
        // The returned object is already managed, since it was created in the Realm at the start.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SecondStudentInfo and copies it into the Realm once
     * the whole object has been read. Unknown keys are skipped, and the reader must be positioned
     * just before the object's opening brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SecondStudentInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below fill its own fields and touch no database
        // row until the final copy.
        SecondStudentInfo obj = new SecondStudentInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("school_name")) {
                // A JSON null has to be consumed with skipValue, so the reader moves past it
                // before the next name is read. Otherwise the stream would fall out of step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_name(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_name((String) reader.nextString());
                }
            } else if (name.equals("school_address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_address(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_address((String) reader.nextString());
                }
            } else if (name.equals("school_city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_city(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_city((String) reader.nextString());
                }
            } else if (name.equals("school_state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_state(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_state((String) reader.nextString());
                }
            } else if (name.equals("school_postal_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_postal_code(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$school_postal_code((String) reader.nextString());
                }
            } else if (name.equals("student_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$student_name(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$student_name((String) reader.nextString());
                }
            } else if (name.equals("stdent_grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$stdent_grade(null);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$stdent_grade((String) reader.nextString());
                }
            } else if (name.equals("personDetail")) {
                // A nested personDetail object is read in place from the same reader by
                // PersonDetailRealmProxy.createUsingJsonStream, which leaves the reader after that
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$personDetail(null);
                } else {
                    PersonDetail personDetailObj = PersonDetailRealmProxy.createUsingJsonStream(realm, reader);
                    ((SecondStudentInfoRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
                }
            } else {
                // Keys this model does not know are consumed and ignored, whatever their value
                // type.
                reader.skipValue();
            }
        }
        // Closes the object read by beginObject. If the input holds more keys or a malformed
        // structure, the reader throws here or earlier.
        reader.endObject();
        // Only now does the data reach the database. copyToRealm copies the unmanaged instance,
        // and its personDetail link is resolved through the normal copy path.
        SecondStudentInfo obj1 = realm.copyToRealm(obj);
        return obj1;
    }

    /**
     * Throws if the object belongs to a Realm on another thread. Returns the object unchanged if
     * it is already managed by a Realm at the same path. Otherwise it returns the copy already
     * made in this operation, or makes a new one.
     */
    public static SecondStudentInfo copyOrUpdate(Realm realm, SecondStudentInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The check compares file paths, not Realm instances, so an object from another instance
        // of the same file is returned as it is and not duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during one copy operation. This
        // keeps shared references and cycles pointing at a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SecondStudentInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row with default values turned off and no excluded fields, so the
     * constructor's values are dropped and every field is set from newObject below.
     */
    public static SecondStudentInfo copy(Realm realm, SecondStudentInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SecondStudentInfo) cachedRealmObject;
        } else {
            SecondStudentInfo realmObject = realm.createObjectInternal(SecondStudentInfo.class, false, Collections.<String>emptyList());
            // The new object is registered before any field is copied. If the object graph loops
            // back to newObject through personDetail, the recursion finds this row instead of
            // making another one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$school_name(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$school_name());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$school_address(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$school_address());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$school_city(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$school_city());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$school_state(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$school_state());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$school_postal_code(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$school_postal_code());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$student_name(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$student_name());
            ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$stdent_grade(((SecondStudentInfoRealmProxyInterface) newObject).realmGet$stdent_grade());

            // A PersonDetail already copied in this operation is reused. Otherwise it goes through
            // PersonDetailRealmProxy.copyOrUpdate with the same cache. A null link is written
            // explicitly as null.
            PersonDetail personDetailObj = ((SecondStudentInfoRealmProxyInterface) newObject).realmGet$personDetail();
            if (personDetailObj != null) {
                PersonDetail cachepersonDetail = (PersonDetail) cache.get(personDetailObj);
                if (cachepersonDetail != null) {
                    ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$personDetail(cachepersonDetail);
                } else {
                    ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$personDetail(PersonDetailRealmProxy.copyOrUpdate(realm, personDetailObj, update, cache));
                }
            } else {
                ((SecondStudentInfoRealmProxyInterface) realmObject).realmSet$personDetail(null);
            }
            // Returns the managed proxy. The caller's original object stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. No
     * proxy is built. An object already managed by a Realm at the same path is not copied, and its
     * existing row index is returned instead.
     */
    public static long insert(Realm realm, SecondStudentInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SecondStudentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SecondStudentInfoColumnInfo columnInfo = (SecondStudentInfoColumnInfo) realm.schema.getColumnInfo(SecondStudentInfo.class);
        // Adds exactly one empty row and returns its index. Every following write targets this
        // index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the link is followed, so a PersonDetail graph that points back to this
        // object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$school_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_name();
        // Null strings are skipped entirely, so the column keeps whatever value a new empty row
        // starts with. The trailing false marks these as ordinary writes, not default-value
        // writes.
        if (realmGet$school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
        }
        String realmGet$school_address = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_address();
        if (realmGet$school_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
        }
        String realmGet$school_city = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_city();
        if (realmGet$school_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
        }
        String realmGet$school_state = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_state();
        if (realmGet$school_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
        }
        String realmGet$school_postal_code = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_postal_code();
        if (realmGet$school_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
        }
        String realmGet$student_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        }
        String realmGet$stdent_grade = ((SecondStudentInfoRealmProxyInterface) object).realmGet$stdent_grade();
        if (realmGet$stdent_grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, realmGet$stdent_grade, false);
        }

        // The link is written only when personDetail is non-null. A cached row index is reused;
        // otherwise the PersonDetail is inserted first and its row index is linked.
        PersonDetail personDetailObj = ((SecondStudentInfoRealmProxyInterface) object).realmGet$personDetail();
        if (personDetailObj != null) {
            Long cachepersonDetail = cache.get(personDetailObj);
            if (cachepersonDetail == null) {
                cachepersonDetail = PersonDetailRealmProxy.insert(realm, personDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, looking up the table, pointer and column info only
     * once. Objects already in the cache, including repeats within the same iterator, are skipped.
     * For example, the sequence a, b, a adds two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SecondStudentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SecondStudentInfoColumnInfo columnInfo = (SecondStudentInfoColumnInfo) realm.schema.getColumnInfo(SecondStudentInfo.class);
        SecondStudentInfo object = null;
        while (objects.hasNext()) {
            object = (SecondStudentInfo) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm at the same path adds no row. Its existing
                // row index is cached so later links to it resolve correctly.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$school_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_name();
                if (realmGet$school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
                }
                String realmGet$school_address = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_address();
                if (realmGet$school_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
                }
                String realmGet$school_city = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_city();
                if (realmGet$school_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
                }
                String realmGet$school_state = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_state();
                if (realmGet$school_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
                }
                String realmGet$school_postal_code = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_postal_code();
                if (realmGet$school_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
                }
                String realmGet$student_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$student_name();
                if (realmGet$student_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
                }
                String realmGet$stdent_grade = ((SecondStudentInfoRealmProxyInterface) object).realmGet$stdent_grade();
                if (realmGet$stdent_grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, realmGet$stdent_grade, false);
                }

                PersonDetail personDetailObj = ((SecondStudentInfoRealmProxyInterface) object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insert(realm, personDetailObj, cache);
                    }
                    // Links through the Table wrapper with the same column, row and target index
                    // that the single-object insert passes to nativeSetLink.
                    table.setLink(columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                }
            }
        }
    }

    /**
     * Writes one object through native calls like insert, but every field is written explicitly:
     * null strings become setNull and a null personDetail clears the link. This method always adds
     * a new row for an unmanaged object. The link target goes through
     * PersonDetailRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SecondStudentInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SecondStudentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SecondStudentInfoColumnInfo columnInfo = (SecondStudentInfoColumnInfo) realm.schema.getColumnInfo(SecondStudentInfo.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$school_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_name();
        if (realmGet$school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
        } else {
            // Unlike insert, a null is written out explicitly, so the column's content is always
            // decided by the object being written.
            Table.nativeSetNull(tableNativePtr, columnInfo.school_nameIndex, rowIndex, false);
        }
        String realmGet$school_address = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_address();
        if (realmGet$school_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_addressIndex, rowIndex, false);
        }
        String realmGet$school_city = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_city();
        if (realmGet$school_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_cityIndex, rowIndex, false);
        }
        String realmGet$school_state = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_state();
        if (realmGet$school_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_stateIndex, rowIndex, false);
        }
        String realmGet$school_postal_code = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_postal_code();
        if (realmGet$school_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, false);
        }
        String realmGet$student_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
        }
        String realmGet$stdent_grade = ((SecondStudentInfoRealmProxyInterface) object).realmGet$stdent_grade();
        if (realmGet$stdent_grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, realmGet$stdent_grade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, false);
        }

        PersonDetail personDetailObj = ((SecondStudentInfoRealmProxyInterface) object).realmGet$personDetail();
        if (personDetailObj != null) {
            Long cachepersonDetail = cache.get(personDetailObj);
            if (cachepersonDetail == null) {
                cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
        } else {
            // A missing personDetail actively clears the link column instead of leaving it as it
            // was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert. Each
     * new row gets every string and the link written explicitly, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SecondStudentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SecondStudentInfoColumnInfo columnInfo = (SecondStudentInfoColumnInfo) realm.schema.getColumnInfo(SecondStudentInfo.class);
        SecondStudentInfo object = null;
        while (objects.hasNext()) {
            object = (SecondStudentInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$school_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_name();
                if (realmGet$school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_nameIndex, rowIndex, false);
                }
                String realmGet$school_address = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_address();
                if (realmGet$school_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_addressIndex, rowIndex, false);
                }
                String realmGet$school_city = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_city();
                if (realmGet$school_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_cityIndex, rowIndex, false);
                }
                String realmGet$school_state = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_state();
                if (realmGet$school_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_stateIndex, rowIndex, false);
                }
                String realmGet$school_postal_code = ((SecondStudentInfoRealmProxyInterface) object).realmGet$school_postal_code();
                if (realmGet$school_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, false);
                }
                String realmGet$student_name = ((SecondStudentInfoRealmProxyInterface) object).realmGet$student_name();
                if (realmGet$student_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
                }
                String realmGet$stdent_grade = ((SecondStudentInfoRealmProxyInterface) object).realmGet$stdent_grade();
                if (realmGet$stdent_grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, realmGet$stdent_grade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stdent_gradeIndex, rowIndex, false);
                }

                PersonDetail personDetailObj = ((SecondStudentInfoRealmProxyInterface) object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                } else {
                    // Clears the link for objects without a personDetail, so no row in the batch
                    // is left with an unset link column.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. Links deeper than that become
     * null. For example, with maxDepth 1 the root at depth 0 and its personDetail at depth 1 are
     * copied, while anything linked from that PersonDetail at depth 2 comes out as null.
     */
    public static SecondStudentInfo createDetachedCopy(SecondStudentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject returns null, which is how a missing personDetail link becomes a null
        // field in the snapshot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SecondStudentInfo unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache entry stores the shallowest depth at which each managed object has been
        // copied.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SecondStudentInfo)cachedObject.object;
            } else {
                // If an object is reached again at a shallower depth, for example first at 2 and
                // then at 1, the same unmanaged instance is refilled with more depth left.
                // minDepth is lowered so later visits at depth 1 or deeper reuse it.
                unmanagedObject = (SecondStudentInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new SecondStudentInfo();
            // Cached before the fields and link are filled in, so a cycle that leads back here
            // returns this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$school_name(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$school_name());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$school_address(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$school_address());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$school_city(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$school_city());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$school_state(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$school_state());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$school_postal_code(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$school_postal_code());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$student_name(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$student_name());
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$stdent_grade(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$stdent_grade());

        // Deep copy of personDetail
        ((SecondStudentInfoRealmProxyInterface) unmanagedObject).realmSet$personDetail(PersonDetailRealmProxy.createDetachedCopy(((SecondStudentInfoRealmProxyInterface) realmObject).realmGet$personDetail(), currentDepth + 1, maxDepth, cache));
        // String fields are copied whole, while personDetail is copied recursively at currentDepth
        // + 1 with the same cache.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed row instead of reading it. Otherwise it
     * lists each string field, writing missing values as "null". The link shows only the word
     * PersonDetail when it is set.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SecondStudentInfo = [");
        stringBuilder.append("{school_name:");
        stringBuilder.append(realmGet$school_name() != null ? realmGet$school_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{school_address:");
        stringBuilder.append(realmGet$school_address() != null ? realmGet$school_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{school_city:");
        stringBuilder.append(realmGet$school_city() != null ? realmGet$school_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{school_state:");
        stringBuilder.append(realmGet$school_state() != null ? realmGet$school_state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{school_postal_code:");
        stringBuilder.append(realmGet$school_postal_code() != null ? realmGet$school_postal_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{student_name:");
        stringBuilder.append(realmGet$student_name() != null ? realmGet$student_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stdent_grade:");
        stringBuilder.append(realmGet$stdent_grade() != null ? realmGet$stdent_grade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personDetail:");
        // Only the presence of the link is shown, so printing never walks into the linked object's
        // fields.
        stringBuilder.append(realmGet$personDetail() != null ? "PersonDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared state directly. The copy, insert and setter helpers read its Realm and
     * row to decide whether an object is managed and where its row is.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning the Realm path, table name and row index, not its field
     * values. This matches equals. The 64-bit row index is folded into an int by XOR-ing its high
     * and low halves, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly the same class and point at the same row
     * index of the same table in a Realm at the same path. Field contents are never compared, so
     * two separate rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a plain unmanaged SecondStudentInfo is never
        // equal to a proxy, even if it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        SecondStudentInfoRealmProxy aSecondStudentInfo = (SecondStudentInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSecondStudentInfo.proxyState.getRealm$realm().getPath();
        // A null path is treated as equal only to another null path. The same null-safe comparison
        // is applied to table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSecondStudentInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSecondStudentInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
