/*
 * Maps the SchoolIncidentInfo model onto a Realm table with nine nullable string columns, one
 * non-null boolean column and one link to a PersonDetail row. Each instance holds a ProxyState
 * that pairs a Realm with a Row. Every realmGet$/realmSet$ accessor reads or writes that row
 * through column indices cached in a SchoolIncidentInfoColumnInfo. Static helpers create the
 * schema and table, check an existing file against the expected layout, and build objects from
 * JSON. They also copy unmanaged objects in, bulk-insert rows through native table calls, and make
 * detached copies. The PersonDetail side is handed to PersonDetailRealmProxy, with identity caches
 * passed down so an object reached twice is written or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.brivoro.models.realmModel.PersonDetail;
import com.brivoro.models.realmModel.SchoolIncidentInfo;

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
 * Subclass of the model whose accessors go to the database row instead of the model's own fields.
 * proxyState and columnInfo have no field initializers. Values that setters inject while the
 * superclass constructor runs therefore survive the proxy's own construction, and the constructor
 * only injects when nothing was injected earlier.
 */
public class SchoolIncidentInfoRealmProxy extends SchoolIncidentInfo
    implements RealmObjectProxy, SchoolIncidentInfoRealmProxyInterface {

    /**
     * Caches the column position of each of the eleven persisted fields, so accessors index the
     * row directly instead of resolving names on every call.
     */
    static final class SchoolIncidentInfoColumnInfo extends ColumnInfo implements
            Cloneable {

        /**
         * Each index holds the table column position of the field with the same name. When a field
         * is added, the constructor, copyColumnInfoFrom and the accessors must all gain a matching
         * entry, or the new column will be read through a stale or zero index.
         */
        public long incident_typeIndex;
        public long incident_type_idIndex;
        public long school_nameIndex;
        public long school_addressIndex;
        public long school_cityIndex;
        public long school_stateIndex;
        public long school_postal_codeIndex;
        public long student_nameIndex;
        public long etStudent_gradeIndex;
        public long is_second_student_involvedIndex;
        public long personDetailIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex. It records the same
         * name-to-index pairs in a map that setIndicesMap publishes for lookups by name. The path
         * and class name are passed along with each lookup so a failed resolution can report which
         * file and class it came from.
         */
        SchoolIncidentInfoColumnInfo(String path, Table table) {
            // The initial capacity of 11 matches the eleven fields registered below, one entry per
            // field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.incident_typeIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "incident_type");
            indicesMap.put("incident_type", this.incident_typeIndex);

            this.incident_type_idIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "incident_type_id");
            indicesMap.put("incident_type_id", this.incident_type_idIndex);

            this.school_nameIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "school_name");
            indicesMap.put("school_name", this.school_nameIndex);

            this.school_addressIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "school_address");
            indicesMap.put("school_address", this.school_addressIndex);

            this.school_cityIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "school_city");
            indicesMap.put("school_city", this.school_cityIndex);

            this.school_stateIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "school_state");
            indicesMap.put("school_state", this.school_stateIndex);

            this.school_postal_codeIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "school_postal_code");
            indicesMap.put("school_postal_code", this.school_postal_codeIndex);

            this.student_nameIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "student_name");
            indicesMap.put("student_name", this.student_nameIndex);

            this.etStudent_gradeIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "etStudent_grade");
            indicesMap.put("etStudent_grade", this.etStudent_gradeIndex);

            this.is_second_student_involvedIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "is_second_student_involved");
            indicesMap.put("is_second_student_involved", this.is_second_student_involvedIndex);

            this.personDetailIndex = getValidColumnIndex(path, table, "SchoolIncidentInfo", "personDetail");
            indicesMap.put("personDetail", this.personDetailIndex);

            // Published only after all eleven entries are in the map, so the indices map never
            // shows a partly filled set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every cached index with the values of another instance of the same class. The
         * cast throws ClassCastException if other is a different ColumnInfo subclass. The indices
         * map object itself is reused rather than rebuilt, so both instances then share one map.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SchoolIncidentInfoColumnInfo otherInfo = (SchoolIncidentInfoColumnInfo) other;
            this.incident_typeIndex = otherInfo.incident_typeIndex;
            this.incident_type_idIndex = otherInfo.incident_type_idIndex;
            this.school_nameIndex = otherInfo.school_nameIndex;
            this.school_addressIndex = otherInfo.school_addressIndex;
            this.school_cityIndex = otherInfo.school_cityIndex;
            this.school_stateIndex = otherInfo.school_stateIndex;
            this.school_postal_codeIndex = otherInfo.school_postal_codeIndex;
            this.student_nameIndex = otherInfo.student_nameIndex;
            this.etStudent_gradeIndex = otherInfo.etStudent_gradeIndex;
            this.is_second_student_involvedIndex = otherInfo.is_second_student_involvedIndex;
            this.personDetailIndex = otherInfo.personDetailIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on Object.clone through super.clone, which copies the long index fields one for
         * one. The cast cannot fail because clone keeps the runtime class.
         */
        @Override
        public final SchoolIncidentInfoColumnInfo clone() {
            return (SchoolIncidentInfoColumnInfo) super.clone();
        }

    }
    /**
     * Filled by injectObjectContext from the object context. Accessors take every column index
     * from here, so it must match the table the row belongs to.
     */
    private SchoolIncidentInfoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Each accessor tests it first because a setter may be
     * reached from the model's constructor before this class's own constructor body has run.
     */
    private ProxyState proxyState;
    /**
     * Field names in the same order as the columns declared in createRealmObjectSchema and
     * initTable. Keep the three lists in step when adding a field.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("incident_type");
        fieldNames.add("incident_type_id");
        fieldNames.add("school_name");
        fieldNames.add("school_address");
        fieldNames.add("school_city");
        fieldNames.add("school_state");
        fieldNames.add("school_postal_code");
        fieldNames.add("student_name");
        fieldNames.add("etStudent_grade");
        fieldNames.add("is_second_student_involved");
        fieldNames.add("personDetail");
        // Wrapped as unmodifiable so callers of getFieldNames cannot alter the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Java runs the model's constructor first, and any setter it calls injects the context early.
     * That is why injection here is conditional. Marking construction finished afterwards switches
     * every setter from the default-value branch to the ordinary validated write.
     */
    SchoolIncidentInfoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // After this call, isUnderConstruction is false and setters go through checkIfValid and
        // write to the row directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * object context taken from BaseRealm.objectContext. The ProxyState must be created before its
     * setters are called, because each setter line writes into that new instance.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SchoolIncidentInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SchoolIncidentInfo>(SchoolIncidentInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity is checked before touching the row, so a read after the Realm is closed, or after
     * the row is removed, fails in checkIfValid instead of reading through a stale row.
     */
    @SuppressWarnings("cast")
    public String realmGet$incident_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reads through the cached index rather than by field name. If the index is wrong, the
        // value of another column is returned.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incident_typeIndex);
    }

    /**
     * Has two paths. While the object is still being constructed, the value comes from the model's
     * constructor: it is dropped when default values are not accepted, and otherwise written
     * straight into the table with the trailing true argument. After construction, the Realm is
     * validated first and a null value becomes an explicit null cell rather than a string.
     */
    public void realmSet$incident_type(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction no validity check is made; the row was just created by the same
        // Realm that set up the context.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned in the model's constructor is
            // ignored and the row keeps its current content. copy creates its object with its
            // second argument false and then sets each field explicitly after construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through row.getTable() with the row index, rather than through the Row
            // setters used after construction, so that the trailing true can be passed with the
            // write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incident_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.incident_typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on, the object is fully constructed, and a write to a closed Realm or a
        // removed row fails before any change is made.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable as created in initTable, so null is stored as a real null rather
        // than rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incident_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incident_typeIndex, value);
    }

    /**
     * Follows the same validity-then-read sequence as the other string getters, using the
     * incident_type_id column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$incident_type_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String only restates the return type of getString.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incident_type_idIndex);
    }

    /**
     * Mirrors realmSet$incident_type. Under construction the value is written as a default or
     * dropped. Afterwards null becomes setNull and any other string becomes setString on the
     * incident_type_id column.
     */
    public void realmSet$incident_type_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Default-value branch. It runs only for assignments made inside the model's constructor,
        // before setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incident_type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.incident_type_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal write path. It fails if the Realm has been closed or the row is no longer
        // attached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incident_type_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incident_type_idIndex, value);
    }

    /**
     * Reads the school_name column after confirming the Realm is still usable.
     */
    @SuppressWarnings("cast")
    public String realmGet$school_name() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.school_nameIndex);
    }

    /**
     * Same two-mode write as the other string setters, applied to the school_name column index.
     */
    public void realmSet$school_name(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Under construction, the default value is written or dropped depending on
        // getAcceptDefaultValue$realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.school_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validity check precedes both the null and the non-null write below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_nameIndex, value);
    }

    /**
     * Reads the school_address column through the cached index after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$school_address() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.school_addressIndex);
    }

    /**
     * Two-mode setter for school_address: the default-value branch during construction, and the
     * validated write afterwards.
     */
    public void realmSet$school_address(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // A constructor-time assignment lands here, and it is kept only when default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.school_addressIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, null and non-null values both go through the row after this validity
        // check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_addressIndex, value);
    }

    /**
     * Reads the school_city column after confirming validity.
     */
    @SuppressWarnings("cast")
    public String realmGet$school_city() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.school_cityIndex);
    }

    /**
     * Two-mode setter for school_city, following the same rules as realmSet$incident_type.
     */
    public void realmSet$school_city(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time branch. It uses the table-level setters so the write can carry the
        // trailing true argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.school_cityIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Post-construction branch. checkIfValid guards against writing through a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_cityIndex, value);
    }

    /**
     * Reads the school_state column after confirming validity.
     */
    @SuppressWarnings("cast")
    public String realmGet$school_state() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.school_stateIndex);
    }

    /**
     * Two-mode setter for school_state. A null value clears the cell, and any other value replaces
     * it.
     */
    public void realmSet$school_state(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time values are applied only if the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_stateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.school_stateIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validated write path, used for every call made after the object finished construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_stateIndex, value);
    }

    /**
     * Reads the school_postal_code column after confirming validity. The value is stored and
     * returned as a string, not a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$school_postal_code() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.school_postal_codeIndex);
    }

    /**
     * Two-mode setter for school_postal_code, following the same rules as the other string
     * setters.
     */
    public void realmSet$school_postal_code(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time branch. The value is written as a default or dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.school_postal_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.school_postal_codeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validated write path for calls made after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.school_postal_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.school_postal_codeIndex, value);
    }

    /**
     * Reads the student_name column after confirming validity.
     */
    @SuppressWarnings("cast")
    public String realmGet$student_name() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.student_nameIndex);
    }

    /**
     * Two-mode setter for student_name. A null value is stored as null because the column is
     * nullable.
     */
    public void realmSet$student_name(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time branch, which honours getAcceptDefaultValue$realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.student_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.student_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validated write path for calls made after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.student_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.student_nameIndex, value);
    }

    /**
     * Reads the etStudent_grade column, which holds text, through its cached index after
     * checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$etStudent_grade() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etStudent_gradeIndex);
    }

    /**
     * Two-mode setter for etStudent_grade, following the same rules as the other string setters.
     */
    public void realmSet$etStudent_grade(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time branch. The value is written as a default or dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etStudent_gradeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.etStudent_gradeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validated write path for calls made after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etStudent_gradeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.etStudent_gradeIndex, value);
    }

    /**
     * The column is non-nullable, so the primitive boolean always has a stored value to return. A
     * new row reads whatever initial value the table gave it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$is_second_student_involved() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The cast to boolean only restates getBoolean's return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_second_student_involvedIndex);
    }

    /**
     * The boolean setter has no null branch because a primitive cannot be null, matching the
     * non-nullable column that validateTable insists on.
     */
    public void realmSet$is_second_student_involved(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Constructor-time branch. A default such as a field initializer of true in the model is
        // written with the trailing true argument, or dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_second_student_involvedIndex, row.getIndex(), value, true);
            return;
        }
        // Validated write path for calls made after construction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_second_student_involvedIndex, value);
    }

    /**
     * Returns a new managed PersonDetail for the linked row on each call, or null when the link is
     * empty. isNullLink is checked first so that getLink is only read for a link that exists.
     */
    @SuppressWarnings("cast")
    public PersonDetail realmGet$personDetail() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.personDetailIndex)) {
            return null;
        }
        // Looks up the target row index through getLink and materialises it as PersonDetail,
        // passing false and an empty list of excluded fields.
        return (PersonDetail) proxyState.getRealm$realm().get(PersonDetail.class, proxyState.getRow$realm().getLink(columnInfo.personDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a PersonDetail row, or clears the link for null. The two modes treat
     * unmanaged values differently. During construction, an unmanaged object is first copied into
     * this Realm. After construction, an unmanaged object is rejected with
     * IllegalArgumentException, as is one from another Realm instance.
     */
    public void realmSet$personDetail(PersonDetail value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists personDetail as excluded when the JSON carries
            // it. That way a PersonDetail assigned in the model's constructor is not copied in
            // here, only to be replaced moments later by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("personDetail")) {
                return;
            }
            // copyToRealm needs a Realm, so the cast fails with ClassCastException if the object
            // context holds some other BaseRealm subclass.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (PersonDetail) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
               // A null value clears the link instead of pointing it at a row.
               row.nullifyLink(columnInfo.personDetailIndex);
            } else {
                // Even after the copy above, the value is checked. A managed object whose row was
                // deleted, or whose Realm was closed, is refused.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Compares Realm instances by reference, so a PersonDetail from a second instance
                // opened on the same file is still refused.
                if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores only the target's row index, taken from that object's own proxy
                // state.
                row.getTable().setLink(columnInfo.personDetailIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Post-construction path. Checks that this object's Realm is still usable before changing
        // the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personDetailIndex);
            return;
        }
        // Unlike the construction branch, no copy is attempted here. Callers outside construction
        // must pass a PersonDetail that is already managed by this Realm.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Points the link at the target's row index. The target must live in the same Realm, as
        // ensured just above.
        proxyState.getRow$realm().setLink(columnInfo.personDetailIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Adds the SchoolIncidentInfo class to the given schema when it is absent, and otherwise
     * returns the existing entry unchanged. Calling it twice is therefore harmless. Property order
     * matches FIELD_NAMES.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("SchoolIncidentInfo")) {
            realmObjectSchema = realmSchema.create("SchoolIncidentInfo");
            realmObjectSchema.add(new Property("incident_type", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("incident_type_id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_address", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_city", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_state", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("school_postal_code", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("student_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("etStudent_grade", RealmFieldType.STRING, false, false, false));
            // Of the ten scalar properties, only the boolean sets its last flag. It is also the
            // only field that validateTable requires to be non-nullable.
            realmObjectSchema.add(new Property("is_second_student_involved", RealmFieldType.BOOLEAN, false, false, true));
            // PersonDetail must exist in the schema before the link property is added, because the
            // property is built from realmSchema.get("PersonDetail").
            if (!realmSchema.contains("PersonDetail")) {
                PersonDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("personDetail", RealmFieldType.OBJECT, realmSchema.get("PersonDetail")));
        } else {
            realmObjectSchema = realmSchema.get("SchoolIncidentInfo");
        }
        return realmObjectSchema;
    }

    /**
     * Creates the backing table only when hasTable reports it absent, calling getTable for the
     * missing name and then adding the columns to the result. An existing table is returned as it
     * stands; its layout is checked separately by validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.hasTable("class_SchoolIncidentInfo")) {
            table = sharedRealm.getTable("class_SchoolIncidentInfo");
            // String columns are created nullable (true), matching the setters that store null and
            // the validation that rejects non-nullable string columns.
            table.addColumn(RealmFieldType.STRING, "incident_type", true);
            table.addColumn(RealmFieldType.STRING, "incident_type_id", true);
            table.addColumn(RealmFieldType.STRING, "school_name", true);
            table.addColumn(RealmFieldType.STRING, "school_address", true);
            table.addColumn(RealmFieldType.STRING, "school_city", true);
            table.addColumn(RealmFieldType.STRING, "school_state", true);
            table.addColumn(RealmFieldType.STRING, "school_postal_code", true);
            table.addColumn(RealmFieldType.STRING, "student_name", true);
            table.addColumn(RealmFieldType.STRING, "etStudent_grade", true);
            // The boolean column is created non-nullable (false), which validateTable also
            // requires.
            table.addColumn(RealmFieldType.BOOLEAN, "is_second_student_involved", false);
            // The PersonDetail table is created first when missing, because addColumnLink needs
            // the target table to attach the link to.
            if (!sharedRealm.hasTable("class_PersonDetail")) {
                PersonDetailRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "personDetail", sharedRealm.getTable("class_PersonDetail"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_SchoolIncidentInfo");
        }
        return table;
    }

    /**
     * Checks an existing file against this model and returns the column indices the accessors will
     * use. Any mismatch throws RealmMigrationNeededException naming the file path. The checks run
     * in order: table present, column count, then for each field its presence, type and
     * nullability, and finally the link target.
     */
    public static SchoolIncidentInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SchoolIncidentInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SchoolIncidentInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SchoolIncidentInfo");
        final long columnCount = table.getColumnCount();
        // Example: 10 columns always throws. 12 columns with allowExtraColumns only logs at debug
        // level and continues. 12 columns without that flag throws.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Maps column names to types so the per-field checks below do not depend on column order.
        // Extra columns allowed above are included but never consulted.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need the resolved column
        // indices.
        final SchoolIncidentInfoColumnInfo columnInfo = new SchoolIncidentInfoColumnInfo(sharedRealm.getPath(), table);

        // Each string field gets the same three checks: it must exist, it must be STRING, and it
        // must be nullable. A non-nullable string column cannot hold the null values that the
        // setters may write.
        if (!columnTypes.containsKey("incident_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'incident_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("incident_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'incident_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.incident_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'incident_type' is required. Either set @Required to field 'incident_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("incident_type_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'incident_type_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("incident_type_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'incident_type_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.incident_type_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'incident_type_id' is required. Either set @Required to field 'incident_type_id' or migrate using RealmObjectSchema.setNullable().");
        }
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
        if (!columnTypes.containsKey("etStudent_grade")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'etStudent_grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("etStudent_grade") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'etStudent_grade' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.etStudent_gradeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'etStudent_grade' is required. Either set @Required to field 'etStudent_grade' or migrate using RealmObjectSchema.setNullable().");
        }
        // The boolean field is checked the opposite way from the strings. Its column must not be
        // nullable, because the primitive getter has no way to return null.
        if (!columnTypes.containsKey("is_second_student_involved")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'is_second_student_involved' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_second_student_involved") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'is_second_student_involved' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_second_student_involvedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'is_second_student_involved' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_second_student_involved' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column must exist and be of type OBJECT before its target table is examined.
        if (!columnTypes.containsKey("personDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'personDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PersonDetail' for field 'personDetail'");
        }
        // The linked class's table must be present before its schema can be compared.
        if (!sharedRealm.hasTable("class_PersonDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PersonDetail' for field 'personDetail'");
        }
        Table table_10 = sharedRealm.getTable("class_PersonDetail");
        // Compares the column's actual link target with the PersonDetail table by schema, so a
        // link column pointing at some other table fails here.
        if (!table.getLinkTarget(columnInfo.personDetailIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'personDetail': '" + table.getLinkTarget(columnInfo.personDetailIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Uses the same table name that initTable and validateTable build on.
     */
    public static String getTableName() {
        return "class_SchoolIncidentInfo";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and then applies only the keys present in the JSON. Absent keys
     * keep whatever the row got at creation, and a JSON null stores null. The update flag is not
     * used for this object's own fields; it is only forwarded to the nested PersonDetail creation.
     */
    @SuppressWarnings("cast")
    public static SchoolIncidentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, personDetail, hence the initial capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("personDetail")) {
            excludeFields.add("personDetail");
        }
        // The object has finished construction when it is returned, so every setter below takes
        // the validated write path straight to the row.
        SchoolIncidentInfo obj = realm.createObjectInternal(SchoolIncidentInfo.class, true, excludeFields);
        // Each field is handled the same way: skipped when the key is missing, cleared when the
        // JSON value is null, and set from getString otherwise.
        if (json.has("incident_type")) {
            if (json.isNull("incident_type")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type((String) json.getString("incident_type"));
            }
        }
        if (json.has("incident_type_id")) {
            if (json.isNull("incident_type_id")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type_id(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type_id((String) json.getString("incident_type_id"));
            }
        }
        if (json.has("school_name")) {
            if (json.isNull("school_name")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_name(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_name((String) json.getString("school_name"));
            }
        }
        if (json.has("school_address")) {
            if (json.isNull("school_address")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_address(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_address((String) json.getString("school_address"));
            }
        }
        if (json.has("school_city")) {
            if (json.isNull("school_city")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_city(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_city((String) json.getString("school_city"));
            }
        }
        if (json.has("school_state")) {
            if (json.isNull("school_state")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_state(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_state((String) json.getString("school_state"));
            }
        }
        if (json.has("school_postal_code")) {
            if (json.isNull("school_postal_code")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_postal_code(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_postal_code((String) json.getString("school_postal_code"));
            }
        }
        if (json.has("student_name")) {
            if (json.isNull("student_name")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$student_name(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$student_name((String) json.getString("student_name"));
            }
        }
        if (json.has("etStudent_grade")) {
            if (json.isNull("etStudent_grade")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$etStudent_grade(null);
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$etStudent_grade((String) json.getString("etStudent_grade"));
            }
        }
        // The boolean column cannot hold null, so a JSON null for this key throws
        // IllegalArgumentException. The row created above has already been added to the Realm when
        // this happens.
        if (json.has("is_second_student_involved")) {
            if (json.isNull("is_second_student_involved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_second_student_involved' to null.");
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$is_second_student_involved((boolean) json.getBoolean("is_second_student_involved"));
            }
        }
        // A JSON null clears the link. An object value is turned into a managed PersonDetail first
        // and then linked.
        if (json.has("personDetail")) {
            if (json.isNull("personDetail")) {
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$personDetail(null);
            } else {
                // Creates or updates the nested PersonDetail in the same Realm and passes the
                // update flag on.
                PersonDetail personDetailObj = PersonDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personDetail"), update);
                ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged SchoolIncidentInfo, then copies
     * it into the Realm in one step at the end. Keys may arrive in any order. Unknown keys are
     * skipped, and a repeated key overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SchoolIncidentInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below fill in-memory fields and
        // nothing reaches the database until copyToRealm.
        SchoolIncidentInfo obj = new SchoolIncidentInfo();
        // Must be paired with endObject below. Every value, including skipped and nested ones, has
        // to be consumed in between to keep the reader positioned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incident_type")) {
                // peek is used before reading so a JSON null can be consumed with skipValue
                // instead of making nextString fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type((String) reader.nextString());
                }
            } else if (name.equals("incident_type_id")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type_id(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$incident_type_id((String) reader.nextString());
                }
            } else if (name.equals("school_name")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_name(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_name((String) reader.nextString());
                }
            } else if (name.equals("school_address")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_address(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_address((String) reader.nextString());
                }
            } else if (name.equals("school_city")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_city(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_city((String) reader.nextString());
                }
            } else if (name.equals("school_state")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_state(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_state((String) reader.nextString());
                }
            } else if (name.equals("school_postal_code")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_postal_code(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$school_postal_code((String) reader.nextString());
                }
            } else if (name.equals("student_name")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$student_name(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$student_name((String) reader.nextString());
                }
            } else if (name.equals("etStudent_grade")) {
                // Same null-or-string handling as for incident_type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$etStudent_grade(null);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$etStudent_grade((String) reader.nextString());
                }
            } else if (name.equals("is_second_student_involved")) {
                // The null token is consumed before the exception, and nothing has been written to
                // the Realm yet at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_second_student_involved' to null.");
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$is_second_student_involved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("personDetail")) {
                // A null clears the link. Otherwise the nested object is read from the same
                // reader, which consumes its whole JSON object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$personDetail(null);
                } else {
                    // The nested PersonDetail is returned by PersonDetailRealmProxy and stored on
                    // the unmanaged object. copyToRealm below then handles it along with the rest
                    // of the object.
                    PersonDetail personDetailObj = PersonDetailRealmProxy.createUsingJsonStream(realm, reader);
                    ((SchoolIncidentInfoRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
                }
            } else {
                // Unknown keys are skipped, including any nested structure they hold, so extra
                // JSON content is tolerated.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject.
        reader.endObject();
        // Persists the fully read object and returns the managed copy, not the local instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for putting one object into this Realm. An object from a Realm on another thread
     * is refused. An object already managed by a Realm with the same path is returned unchanged.
     * An object already copied in this pass comes from the cache. Everything else is copied.
     * Example: an unmanaged object is not a RealmObjectProxy, so both checks are skipped and it
     * reaches the cache lookup.
     */
    public static SchoolIncidentInfo copyOrUpdate(Realm realm, SchoolIncidentInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids because managed objects cannot be read across threads, and copying
        // requires reading every field of the source.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares by file path, so an object from another instance on the same file and thread is
        // returned as is and not copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one copy
        // operation yields the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SchoolIncidentInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field from the source through the accessor pairs,
     * recursing into PersonDetail. The update flag is only forwarded to the PersonDetail copy.
     */
    public static SchoolIncidentInfo copy(Realm realm, SchoolIncidentInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SchoolIncidentInfo) cachedRealmObject;
        } else {
        	// Passes false and no excluded fields, so the row is created without default values
        	// from the model's constructor, and every field is then set explicitly below.
        	SchoolIncidentInfo realmObject = realm.createObjectInternal(SchoolIncidentInfo.class, false, Collections.<String>emptyList());
            // Registers the new object before copying fields. A PersonDetail chain that leads back
            // to this source then finds this row in the cache instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$incident_type(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$incident_type());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$incident_type_id(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$incident_type_id());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$school_name(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$school_name());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$school_address(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$school_address());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$school_city(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$school_city());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$school_state(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$school_state());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$school_postal_code(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$school_postal_code());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$student_name(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$student_name());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$etStudent_grade(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$etStudent_grade());
            ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$is_second_student_involved(((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$is_second_student_involved());

            // A null link on the source is written as a null link. Otherwise the cached copy is
            // reused, or the PersonDetail is copied with the same cache.
            PersonDetail personDetailObj = ((SchoolIncidentInfoRealmProxyInterface) newObject).realmGet$personDetail();
            if (personDetailObj != null) {
                PersonDetail cachepersonDetail = (PersonDetail) cache.get(personDetailObj);
                if (cachepersonDetail != null) {
                    ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$personDetail(cachepersonDetail);
                } else {
                    ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$personDetail(PersonDetailRealmProxy.copyOrUpdate(realm, (PersonDetail) personDetailObj, update, cache));
                }
            } else {
                ((SchoolIncidentInfoRealmProxyInterface) realmObject).realmSet$personDetail(null);
            }
            // The returned object is managed by this Realm, with all fields copied from the
            // source.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row using native table calls, returning the row index. An object
     * already managed by a Realm with this path is not written; its existing row index is returned
     * instead. Null strings and a null link are left unwritten, so those cells keep what the new
     * row started with.
     */
    public static long insert(Realm realm, SchoolIncidentInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SchoolIncidentInfo.class);
        // The native pointer is fetched once and passed to every static native call below.
        long tableNativePtr = table.getNativeTablePointer();
        SchoolIncidentInfoColumnInfo columnInfo = (SchoolIncidentInfoColumnInfo) realm.schema.getColumnInfo(SchoolIncidentInfo.class);
        // Adds exactly one empty row and takes its index as the target for all the writes that
        // follow.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Recorded before the link is written, so a PersonDetail chain leading back to this object
        // resolves to this row rather than inserting it again.
        cache.put(object, rowIndex);
        String realmGet$incident_type = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type();
        if (realmGet$incident_type != null) {
            // Each native write passes false as its final argument, unlike the default-value
            // writes in the setters, which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, realmGet$incident_type, false);
        }
        String realmGet$incident_type_id = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type_id();
        if (realmGet$incident_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, realmGet$incident_type_id, false);
        }
        String realmGet$school_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_name();
        if (realmGet$school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
        }
        String realmGet$school_address = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_address();
        if (realmGet$school_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
        }
        String realmGet$school_city = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_city();
        if (realmGet$school_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
        }
        String realmGet$school_state = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_state();
        if (realmGet$school_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
        }
        String realmGet$school_postal_code = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_postal_code();
        if (realmGet$school_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
        }
        String realmGet$student_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        }
        String realmGet$etStudent_grade = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$etStudent_grade();
        if (realmGet$etStudent_grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, realmGet$etStudent_grade, false);
        }
        // Written unconditionally because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_second_student_involvedIndex, rowIndex, ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$is_second_student_involved(), false);

        PersonDetail personDetailObj = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$personDetail();
        // The linked PersonDetail is reused by row index from the cache when it was already
        // written in this pass. Otherwise it is inserted now with the same cache. Example: two
        // incidents sharing one PersonDetail instance create one PersonDetail row.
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
     * Bulk form of insert. The table, pointer and column info are looked up once for the whole
     * iterator. An object already in the cache is skipped, so duplicates in the iterator are
     * written only once. An object already managed by this Realm path is recorded with its row
     * index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SchoolIncidentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SchoolIncidentInfoColumnInfo columnInfo = (SchoolIncidentInfoColumnInfo) realm.schema.getColumnInfo(SchoolIncidentInfo.class);
        SchoolIncidentInfo object = null;
        while (objects.hasNext()) {
            object = (SchoolIncidentInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing row lets later links to this object resolve through
                    // the cache without a lookup.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets its own freshly added row, in iterator order.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$incident_type = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type();
                if (realmGet$incident_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, realmGet$incident_type, false);
                }
                String realmGet$incident_type_id = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type_id();
                if (realmGet$incident_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, realmGet$incident_type_id, false);
                }
                String realmGet$school_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_name();
                if (realmGet$school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
                }
                String realmGet$school_address = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_address();
                if (realmGet$school_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
                }
                String realmGet$school_city = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_city();
                if (realmGet$school_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
                }
                String realmGet$school_state = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_state();
                if (realmGet$school_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
                }
                String realmGet$school_postal_code = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_postal_code();
                if (realmGet$school_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
                }
                String realmGet$student_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$student_name();
                if (realmGet$student_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
                }
                String realmGet$etStudent_grade = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$etStudent_grade();
                if (realmGet$etStudent_grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, realmGet$etStudent_grade, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_second_student_involvedIndex, rowIndex, ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$is_second_student_involved(), false);

                // Same link handling as the single insert: a cache hit reuses the row index,
                // otherwise the PersonDetail is inserted first.
                PersonDetail personDetailObj = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insert(realm, personDetailObj, cache);
                    }
                    table.setLink(columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                }
            }
        }
    }

    /**
     * Like insert, this adds a new row for each object that is not already managed under this
     * Realm path. The difference is that null strings are written as explicit nulls and a null
     * PersonDetail explicitly clears the link. Nested PersonDetail objects go through
     * insertOrUpdate as well.
     */
    public static long insertOrUpdate(Realm realm, SchoolIncidentInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SchoolIncidentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SchoolIncidentInfoColumnInfo columnInfo = (SchoolIncidentInfoColumnInfo) realm.schema.getColumnInfo(SchoolIncidentInfo.class);
        // A new row is added here in the same way as in insert; the row index returned is always
        // that of this new row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$incident_type = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type();
        if (realmGet$incident_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, realmGet$incident_type, false);
        } else {
            // An explicit null is written instead of leaving the cell untouched, so the row always
            // reflects the object's null.
            Table.nativeSetNull(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, false);
        }
        String realmGet$incident_type_id = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type_id();
        if (realmGet$incident_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, realmGet$incident_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, false);
        }
        String realmGet$school_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_name();
        if (realmGet$school_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_nameIndex, rowIndex, false);
        }
        String realmGet$school_address = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_address();
        if (realmGet$school_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_addressIndex, rowIndex, false);
        }
        String realmGet$school_city = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_city();
        if (realmGet$school_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_cityIndex, rowIndex, false);
        }
        String realmGet$school_state = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_state();
        if (realmGet$school_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_stateIndex, rowIndex, false);
        }
        String realmGet$school_postal_code = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_postal_code();
        if (realmGet$school_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, false);
        }
        String realmGet$student_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
        }
        String realmGet$etStudent_grade = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$etStudent_grade();
        if (realmGet$etStudent_grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, realmGet$etStudent_grade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, false);
        }
        // The primitive boolean is written unconditionally, just as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_second_student_involvedIndex, rowIndex, ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$is_second_student_involved(), false);

        PersonDetail personDetailObj = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$personDetail();
        if (personDetailObj != null) {
            Long cachepersonDetail = cache.get(personDetailObj);
            if (cachepersonDetail == null) {
                // Recurses through PersonDetailRealmProxy.insertOrUpdate with the shared cache, so
                // a PersonDetail is handled once per call even when several incidents link to it.
                cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
        } else {
            // A null PersonDetail clears the link explicitly rather than leaving it as the new row
            // had it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm skipping as the bulk insert.
     * Null values are written explicitly, as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SchoolIncidentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        SchoolIncidentInfoColumnInfo columnInfo = (SchoolIncidentInfoColumnInfo) realm.schema.getColumnInfo(SchoolIncidentInfo.class);
        SchoolIncidentInfo object = null;
        while (objects.hasNext()) {
            object = (SchoolIncidentInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so links from objects later in the iterator
                    // can point at it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row is added for each object not yet seen in this pass.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$incident_type = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type();
                if (realmGet$incident_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, realmGet$incident_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incident_typeIndex, rowIndex, false);
                }
                String realmGet$incident_type_id = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$incident_type_id();
                if (realmGet$incident_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, realmGet$incident_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incident_type_idIndex, rowIndex, false);
                }
                String realmGet$school_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_name();
                if (realmGet$school_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_nameIndex, rowIndex, realmGet$school_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_nameIndex, rowIndex, false);
                }
                String realmGet$school_address = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_address();
                if (realmGet$school_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_addressIndex, rowIndex, realmGet$school_address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_addressIndex, rowIndex, false);
                }
                String realmGet$school_city = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_city();
                if (realmGet$school_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_cityIndex, rowIndex, realmGet$school_city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_cityIndex, rowIndex, false);
                }
                String realmGet$school_state = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_state();
                if (realmGet$school_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_stateIndex, rowIndex, realmGet$school_state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_stateIndex, rowIndex, false);
                }
                String realmGet$school_postal_code = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$school_postal_code();
                if (realmGet$school_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, realmGet$school_postal_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.school_postal_codeIndex, rowIndex, false);
                }
                String realmGet$student_name = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$student_name();
                if (realmGet$student_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
                }
                String realmGet$etStudent_grade = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$etStudent_grade();
                if (realmGet$etStudent_grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, realmGet$etStudent_grade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.etStudent_gradeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_second_student_involvedIndex, rowIndex, ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$is_second_student_involved(), false);

                // A cache hit reuses the PersonDetail row index; otherwise the PersonDetail is
                // written through insertOrUpdate first. A null value clears the link.
                PersonDetail personDetailObj = ((SchoolIncidentInfoRealmProxyInterface)object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the PersonDetail link until maxDepth
     * is exceeded. Example: with maxDepth 0, this object is copied at depth 0. The PersonDetail
     * call runs at depth 1, which is above the limit, so it returns null and the copy's link is
     * null. The cache keeps one unmanaged instance per source across the whole call.
     */
    public static SchoolIncidentInfo createDetachedCopy(SchoolIncidentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reaching beyond maxDepth, or being given a null object, yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SchoolIncidentInfo unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the existing copy already has at
                // least as many levels filled in.
                return (SchoolIncidentInfo)cachedObject.object;
            } else {
                // First seen deeper than now: the same instance is refilled from this shallower
                // depth so more of its links fit under maxDepth. Example: first met at depth 2
                // with maxDepth 2, its PersonDetail was cut off. Met again at depth 1, it is
                // refilled and its PersonDetail is copied at depth 2.
                unmanagedObject = (SchoolIncidentInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain model instance, so the setters below fill in-memory fields and do not touch
            // the Realm.
            unmanagedObject = new SchoolIncidentInfo();
            // Cached before the fields are copied, so a link path leading back to this source
            // returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$incident_type(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$incident_type());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$incident_type_id(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$incident_type_id());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$school_name(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$school_name());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$school_address(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$school_address());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$school_city(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$school_city());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$school_state(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$school_state());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$school_postal_code(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$school_postal_code());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$student_name(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$student_name());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$etStudent_grade(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$etStudent_grade());
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$is_second_student_involved(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$is_second_student_involved());

        // Deep copy of personDetail
        ((SchoolIncidentInfoRealmProxyInterface) unmanagedObject).realmSet$personDetail(PersonDetailRealmProxy.createDetachedCopy(((SchoolIncidentInfoRealmProxyInterface) realmObject).realmGet$personDetail(), currentDepth + 1, maxDepth, cache));

        // The copy is unmanaged, and later changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Lists every field in declaration order. A null string is printed as the text null. The link
     * is printed only as the word PersonDetail or null, so the linked object is never expanded.
     * Example with all fields unset and a false flag: SchoolIncidentInfo =
     * [{incident_type:null},...,{is_second_student_involved:false},{personDetail:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that printing a deleted or closed object returns a marker text instead
        // of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SchoolIncidentInfo = [");
        stringBuilder.append("{incident_type:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // string field is read from the row twice.
        stringBuilder.append(realmGet$incident_type() != null ? realmGet$incident_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incident_type_id:");
        stringBuilder.append(realmGet$incident_type_id() != null ? realmGet$incident_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{etStudent_grade:");
        stringBuilder.append(realmGet$etStudent_grade() != null ? realmGet$etStudent_grade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_second_student_involved:");
        // The boolean is appended directly and prints as true or false.
        stringBuilder.append(realmGet$is_second_student_involved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personDetail:");
        // Reads the link only to test for null; the PersonDetail content is not printed.
        stringBuilder.append(realmGet$personDetail() != null ? "PersonDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and Row to other proxies and helpers. The setters, copy and insert methods
     * use it to read another object's Realm and row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity, not of its field values: file path, table name and row index.
     * Two proxies for the same row hash alike even if created separately. Example of the index
     * fold: rowIndex 5 has zero upper bits, so it contributes 5.
     */
    @Override
    public int hashCode() {
                String realmName = proxyState.getRealm$realm().getPath();
                String tableName = proxyState.getRow$realm().getTable().getName();
                long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 seed and multiplier 31, combining the three identity parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half
        // before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same file path, same table name and
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged SchoolIncidentInfo is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

                SchoolIncidentInfoRealmProxy aSchoolIncidentInfo = (SchoolIncidentInfoRealmProxy)o;

                String path = proxyState.getRealm$realm().getPath();
                String otherPath = aSchoolIncidentInfo.proxyState.getRealm$realm().getPath();
                // Paths are compared null-safely; two null paths count as equal.
                if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aSchoolIncidentInfo.proxyState.getRow$realm().getTable().getName();
                // Table names are compared the same null-safe way.
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

                // The row index is compared last, as it only identifies a row within the same file
                // and table.
                if (proxyState.getRow$realm().getIndex() != aSchoolIncidentInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
