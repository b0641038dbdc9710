/*
 * Stores and loads the CrimeReport model through a row of a Realm table: each realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, at a column index taken from
 * CrimeReportColumnInfo. Static helpers cover the table's lifecycle: createRealmObjectSchema and
 * initTable build the schema entry and table, and validateTable checks an existing file and
 * returns the resolved column indices. Other static helpers move data in or out: two JSON
 * importers, copyOrUpdate and copy for object graphs, insert and insertOrUpdate for direct row
 * writes, and createDetachedCopy for unmanaged copies. Each path handles the single personDetail
 * link by calling PersonDetailRealmProxy's matching method, passing along an identity map named
 * cache so that an object met twice is handled once. Accessors need a bound proxyState, which the
 * constructor and every accessor create through injectObjectContext before touching the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Each instance stands for one stored CrimeReport row; the accessors of the model are overridden
 * so that reads and writes go to that row instead of to Java fields, and RealmObjectProxy gives
 * the rest of the framework access to proxyState.
 */
public class CrimeReportRealmProxy extends com.brivoro.models.realmModel.CrimeReport
        implements RealmObjectProxy, CrimeReportRealmProxyInterface {

    /**
     * Holds the column position of each of the 16 persisted fields in one file's CrimeReport
     * table. Every accessor passes one of these longs to a Row or Table call, so a wrong value
     * reads or writes the wrong column rather than failing.
     */
    static final class CrimeReportColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One long per persisted field, each found by looking the field name up in the table, so
         * the values follow the columns' positions in the file, not the order of declaration here.
         */
        public long crime_type_1Index;
        public long crime_type_1_idIndex;
        public long crime_type_2Index;
        public long crime_type_2_idIndex;
        public long crime_type_3Index;
        public long crime_type_3_idIndex;
        public long crime_dateIndex;
        public long crime_formated_dateIndex;
        public long crime_street_addressIndex;
        public long crime_address_line_2Index;
        public long crime_cityIndex;
        public long crime_stateIndex;
        public long crime_postal_codeIndex;
        public long crime_countryIndex;
        /**
         * Column of the integer field; the accessor reads it with getLong and narrows the result
         * to int.
         */
        public long suspect_infoIndex;
        /**
         * Index of the link column; it stores the row index of a PersonDetail row, which getLink
         * and setLink read and write, rather than a plain value.
         */
        public long personDetailIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex, keeping the result in
         * the typed field and also in a name-to-index map that setIndicesMap receives at the end,
         * so columns can be found both through the fields and by field name.
         */
        CrimeReportColumnInfo(String path, Table table) {
            // Capacity 16 matches the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.crime_type_1Index = getValidColumnIndex(path, table, "CrimeReport", "crime_type_1");
            indicesMap.put("crime_type_1", this.crime_type_1Index);

            this.crime_type_1_idIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_type_1_id");
            indicesMap.put("crime_type_1_id", this.crime_type_1_idIndex);

            this.crime_type_2Index = getValidColumnIndex(path, table, "CrimeReport", "crime_type_2");
            indicesMap.put("crime_type_2", this.crime_type_2Index);

            this.crime_type_2_idIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_type_2_id");
            indicesMap.put("crime_type_2_id", this.crime_type_2_idIndex);

            this.crime_type_3Index = getValidColumnIndex(path, table, "CrimeReport", "crime_type_3");
            indicesMap.put("crime_type_3", this.crime_type_3Index);

            this.crime_type_3_idIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_type_3_id");
            indicesMap.put("crime_type_3_id", this.crime_type_3_idIndex);

            this.crime_dateIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_date");
            indicesMap.put("crime_date", this.crime_dateIndex);

            this.crime_formated_dateIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_formated_date");
            indicesMap.put("crime_formated_date", this.crime_formated_dateIndex);

            this.crime_street_addressIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_street_address");
            indicesMap.put("crime_street_address", this.crime_street_addressIndex);

            this.crime_address_line_2Index = getValidColumnIndex(path, table, "CrimeReport", "crime_address_line_2");
            indicesMap.put("crime_address_line_2", this.crime_address_line_2Index);

            this.crime_cityIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_city");
            indicesMap.put("crime_city", this.crime_cityIndex);

            this.crime_stateIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_state");
            indicesMap.put("crime_state", this.crime_stateIndex);

            this.crime_postal_codeIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_postal_code");
            indicesMap.put("crime_postal_code", this.crime_postal_codeIndex);

            this.crime_countryIndex = getValidColumnIndex(path, table, "CrimeReport", "crime_country");
            indicesMap.put("crime_country", this.crime_countryIndex);

            this.suspect_infoIndex = getValidColumnIndex(path, table, "CrimeReport", "suspect_info");
            indicesMap.put("suspect_info", this.suspect_infoIndex);

            this.personDetailIndex = getValidColumnIndex(path, table, "CrimeReport", "personDetail");
            indicesMap.put("personDetail", this.personDetailIndex);

            // Called once, after all 16 pairs are in the map, so the map handed over always holds
            // every field.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites each index in place with those of another instance; proxies that hold a
         * reference to this object then use the new positions without being rebuilt. The cast
         * throws ClassCastException if other is a different ColumnInfo subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CrimeReportColumnInfo otherInfo = (CrimeReportColumnInfo) other;
            this.crime_type_1Index = otherInfo.crime_type_1Index;
            this.crime_type_1_idIndex = otherInfo.crime_type_1_idIndex;
            this.crime_type_2Index = otherInfo.crime_type_2Index;
            this.crime_type_2_idIndex = otherInfo.crime_type_2_idIndex;
            this.crime_type_3Index = otherInfo.crime_type_3Index;
            this.crime_type_3_idIndex = otherInfo.crime_type_3_idIndex;
            this.crime_dateIndex = otherInfo.crime_dateIndex;
            this.crime_formated_dateIndex = otherInfo.crime_formated_dateIndex;
            this.crime_street_addressIndex = otherInfo.crime_street_addressIndex;
            this.crime_address_line_2Index = otherInfo.crime_address_line_2Index;
            this.crime_cityIndex = otherInfo.crime_cityIndex;
            this.crime_stateIndex = otherInfo.crime_stateIndex;
            this.crime_postal_codeIndex = otherInfo.crime_postal_codeIndex;
            this.crime_countryIndex = otherInfo.crime_countryIndex;
            this.suspect_infoIndex = otherInfo.suspect_infoIndex;
            this.personDetailIndex = otherInfo.personDetailIndex;

            // Takes over the other instance's name-to-index map too, so lookups by name agree with
            // the typed fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows ColumnInfo's clone to this type so callers get the index fields without a cast;
         * the class implements Cloneable, which Object.clone requires.
         */
        @Override
        public final CrimeReportColumnInfo clone() {
            return (CrimeReportColumnInfo) super.clone();
        }

    }
    /**
     * Index cache taken from the object context in injectObjectContext; every accessor reads
     * column positions from it.
     */
    private CrimeReportColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; afterwards it carries the Realm, the row, the
     * accept-default flag and the excluded field names that the accessors consult.
     */
    private ProxyState proxyState;
    /**
     * Persisted field names in the same order as the index fields, the schema properties and the
     * columns created by initTable; getFieldNames returns it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("crime_type_1");
        fieldNames.add("crime_type_1_id");
        fieldNames.add("crime_type_2");
        fieldNames.add("crime_type_2_id");
        fieldNames.add("crime_type_3");
        fieldNames.add("crime_type_3_id");
        fieldNames.add("crime_date");
        fieldNames.add("crime_formated_date");
        fieldNames.add("crime_street_address");
        fieldNames.add("crime_address_line_2");
        fieldNames.add("crime_city");
        fieldNames.add("crime_state");
        fieldNames.add("crime_postal_code");
        fieldNames.add("crime_country");
        fieldNames.add("suspect_info");
        fieldNames.add("personDetail");
        // Wrapped read-only so callers of getFieldNames cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The proxyState field has no initialiser, so a context injected by an accessor that ran
     * during the model's constructor survives into this body; the null check then avoids binding a
     * second time.
     */
    CrimeReportRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on isUnderConstruction is false, so every setter takes its ordinary checked
        // path instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Must run before any row access; the accessors and the constructor all call it when
     * proxyState is still null.
     */
    private void injectObjectContext() {
        // The context is the one BaseRealm.objectContext holds at the moment of construction,
        // where the Realm has already placed the row and column info this proxy is being built
        // for.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info is set before proxyState, although both are needed before any accessor can
        // run.
        this.columnInfo = (CrimeReportColumnInfo) context.getColumnInfo();
        // The generic type ties the state to the model class, while the second argument makes this
        // proxy its owner.
        this.proxyState = new ProxyState<com.brivoro.models.realmModel.CrimeReport>(com.brivoro.models.realmModel.CrimeReport.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied per proxy, so the decision whether constructor defaults reach the row is fixed at
        // construction time for this object.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded list is consulted only by the personDetail setter, the one setter that
        // checks field names.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern shared by the other string fields: bind the context if needed, check the
     * Realm with checkIfValid, then read crime_type_1Index from the row. Nothing is cached on the
     * proxy, so each call returns what the row holds at that moment, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_1() {
        // Java runs the model's constructor before this class's constructor body, so an accessor
        // called from there is the first point at which the row can be bound.
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The check comes before any row access, so an unusable Realm is reported here rather than
        // inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_1Index);
    }

    /**
     * Two modes. While the proxy is under construction, the value is written only if the context
     * accepts defaults, through the Table with a final true argument; afterwards the write is
     * checked and goes through the Row. In both modes null clears the cell, which initTable
     * created as nullable.
     */
    @Override
    public void realmSet$crime_type_1(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Stays true until the constructor calls setConstructionFinished, so this branch covers
        // only assignments made by the model's constructor and field initialisers.
        if (proxyState.isUnderConstruction()) {
            // copy creates its row with false as the accept-default argument of
            // createObjectInternal, so a constructor default is dropped here and the copied values
            // are the only writes; the JSON object importer passes true, so defaults reach the row
            // and the JSON keys then overwrite the ones present.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row's own index is passed back to its table, addressing the same cell the Row
            // calls below write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_1Index, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write checks the Realm first, so writing through a proxy
        // whose Realm is unusable fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a cleared cell, not an empty string, so the getter later returns null
        // rather than "".
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_1Index, value);
        }
    }

    /**
     * initTable creates this column as a nullable STRING and validateTable rejects a file where it
     * is not, so a stored null reaches the caller unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_1_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_1_idIndex);
    }

    /**
     * With defaults rejected during construction this returns without writing, leaving the cell as
     * the new row created it.
     */
    @Override
    public void realmSet$crime_type_1_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_1_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_1_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_1_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_1_idIndex, value);
        }
    }

    /**
     * A JSON object that lacks this key leaves whatever the model's constructor wrote here,
     * because that importer accepts defaults and only sets keys that are present.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_2Index);
    }

    /**
     * Null and non-null go to setNull and setString respectively, so callers never need to turn
     * null into an empty string.
     */
    @Override
    public void realmSet$crime_type_2(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_2Index, value);
        }
    }

    /**
     * The row is read on every call, so two calls can differ if the cell is written in between.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_2_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_2_idIndex);
    }

    /**
     * Any string is stored as given, the empty string included; no length or format rule is
     * applied on this side.
     */
    @Override
    public void realmSet$crime_type_2_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_2_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_2_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_2_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_2_idIndex, value);
        }
    }

    /**
     * The three type/id pairs are six independent columns; nothing here keeps an id consistent
     * with its type string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_3() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_3Index);
    }

    /**
     * Writes only crime_type_3Index; the matching id column keeps its value until its own setter
     * is called.
     */
    @Override
    public void realmSet$crime_type_3(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_3Index, value);
        }
    }

    /**
     * insert writes nothing when this getter returns null, so the new row's cell keeps its initial
     * state, whereas insertOrUpdate writes an explicit null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_type_3_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_type_3_idIndex);
    }

    /**
     * In the construction branch the write goes to the row's table at the row's own index, the
     * same cell the Row call below would reach.
     */
    @Override
    public void realmSet$crime_type_3_id(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_type_3_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_type_3_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_type_3_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_type_3_idIndex, value);
        }
    }

    /**
     * Stored as a plain string; no date parsing happens on read or write, so the text comes back
     * exactly as written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_date() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_dateIndex);
    }

    /**
     * Writes the text unchanged and does not compare it with crime_formated_date, which is a
     * separate column set through its own setter.
     */
    @Override
    public void realmSet$crime_date(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_dateIndex, value);
        }
    }

    /**
     * The stored name is spelled crime_formated_date in the schema, the table, the JSON keys and
     * validateTable alike; since columns are found by name, changing one spelling alone would make
     * the lookups fail.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_formated_date() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_formated_dateIndex);
    }

    /**
     * During construction a null assignment is also subject to the accept-default flag, so a
     * constructor setting null here is dropped when defaults are rejected.
     */
    @Override
    public void realmSet$crime_formated_date(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_formated_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_formated_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_formated_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_formated_dateIndex, value);
        }
    }

    /**
     * First of six address columns, each read on its own; a partly filled address has null in the
     * missing parts.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_street_address() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_street_addressIndex);
    }

    /**
     * Writes only the street column; the other address parts remain as they were.
     */
    @Override
    public void realmSet$crime_street_address(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_street_addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_street_addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_street_addressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_street_addressIndex, value);
        }
    }

    /**
     * toString prints the text null for this line when the cell is null, which cannot be told
     * apart from a stored string "null".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_address_line_2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_address_line_2Index);
    }

    /**
     * copy passes the source's value straight into this setter, so a null second line is copied as
     * a cleared cell.
     */
    @Override
    public void realmSet$crime_address_line_2(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_address_line_2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_address_line_2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_address_line_2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_address_line_2Index, value);
        }
    }

    /**
     * createDetachedCopy reads this getter once and hands the value to the unmanaged copy's
     * setter, so the detached city matches the row at that moment.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_city() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_cityIndex);
    }

    /**
     * A setter called on a proxy whose context was never bound is bound first, so a call from the
     * model's constructor still finds the row.
     */
    @Override
    public void realmSet$crime_city(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_cityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_cityIndex, value);
        }
    }

    /**
     * validateTable throws RealmMigrationNeededException if the file's column under this name is
     * not a nullable string, so this getter only runs against such a column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_state() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_stateIndex);
    }

    /**
     * The checked write below is used for every call made after the proxy's constructor finished.
     */
    @Override
    public void realmSet$crime_state(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_stateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_stateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_stateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_stateIndex, value);
        }
    }

    /**
     * Kept as text, so a code such as 01234 keeps its leading zero; in both JSON paths a numeric
     * value for this key arrives as text, because getString and nextString accept numbers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_postal_code() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_postal_codeIndex);
    }

    /**
     * Null clears the cell instead of storing an empty code, so the getter returns null
     * afterwards.
     */
    @Override
    public void realmSet$crime_postal_code(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_postal_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_postal_codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_postal_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_postal_codeIndex, value);
        }
    }

    /**
     * Last of the string fields in FIELD_NAMES order, which is also its position among the columns
     * initTable creates.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crime_country() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crime_countryIndex);
    }

    /**
     * During construction the write happens only when the context accepts defaults, as for the
     * other strings.
     */
    @Override
    public void realmSet$crime_country(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crime_countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crime_countryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crime_countryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crime_countryIndex, value);
        }
    }

    /**
     * The column holds a 64-bit value narrowed to int here; values written through the int setter
     * always fit, while a value such as 2147483648 put into the column by other means would read
     * back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$suspect_info() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.suspect_infoIndex);
    }

    /**
     * There is no null branch, because the parameter is a primitive int, matching the non-nullable
     * INTEGER column validateTable insists on; the value widens to long for setLong.
     */
    @Override
    public void realmSet$suspect_info(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Defaults are written with the final true argument like the strings, so a
            // constructor-assigned number reaches the row only when defaults are accepted.
            row.getTable().setLong(columnInfo.suspect_infoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.suspect_infoIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise asks this proxy's Realm for a PersonDetail on the
     * linked row index, so the result is managed by the same Realm as this object.
     */
    @Override
    @SuppressWarnings("cast")
    public com.brivoro.models.realmModel.PersonDetail realmGet$personDetail() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // Tested first so an empty link maps to null instead of a row lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.personDetailIndex)) {
            return null;
        }
        return (com.brivoro.models.realmModel.PersonDetail) proxyState.getRealm$realm().get(com.brivoro.models.realmModel.PersonDetail.class, proxyState.getRow$realm().getLink(columnInfo.personDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a PersonDetail row. During construction, with defaults accepted and
     * personDetail not excluded, an unmanaged value is stored with copyToRealm and the stored copy
     * is linked; after construction only a managed, valid object from this same Realm instance is
     * accepted, anything else throwing IllegalArgumentException. Null clears the link in both
     * modes.
     */
    @Override
    public void realmSet$personDetail(com.brivoro.models.realmModel.PersonDetail value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON object importer lists personDetail as excluded whenever its JSON has that
            // key, so a constructor default link is skipped and the JSON value set afterwards is
            // the only link written.
            if (!proxyState.getExcludeFields$realm().contains("personDetail")) {
                com.brivoro.models.realmModel.PersonDetail linkedObject = null;
                if (value != null) {
                    // Only this branch accepts an unmanaged object; copyToRealm stores it and its
                    // managed copy replaces value, so the link points at the new row.
                    if (!RealmObject.isManaged(value)) {
                        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                    }
                    linkedObject = value;
                }
                final Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.personDetailIndex);
                } else {
                    // Checked even after copying, so a managed object that was deleted or whose
                    // Realm was closed is refused here.
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compared by instance rather than by path: an object from another Realm
                    // instance opened on the same file is still refused.
                    if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The stored value is the linked object's row index in its own table.
                    row.getTable().setLink(columnInfo.personDetailIndex, row.getIndex(), ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Outside construction there is no automatic copy, so an unmanaged PersonDetail has to be
        // stored first, for example with copyToRealm, or the check below throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.personDetailIndex);
        } else {
            // Either failure, unmanaged or invalid, produces the same message.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Same instance rule as in the construction branch, so an object from another Realm
            // instance on the same file is refused.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.personDetailIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds CrimeReport to realmSchema when absent, with properties in FIELD_NAMES order; the three
     * flags are false for every string and only the last is true for suspect_info, matching the
     * nullable strings and non-null integer that initTable and validateTable expect.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema obj = null;
        if (!realmSchema.contains("CrimeReport")) {
            obj = realmSchema.create("CrimeReport");
            obj.add(new Property("crime_type_1", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_type_1_id", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_type_2", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_type_2_id", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_type_3", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_type_3_id", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_date", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_formated_date", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_street_address", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_address_line_2", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_city", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_state", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_postal_code", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("crime_country", RealmFieldType.STRING, false, false, false));
            obj.add(new Property("suspect_info", RealmFieldType.INTEGER, false, false, true));
            // PersonDetail is registered first when missing, because the link property needs
            // realmSchema.get("PersonDetail") to return its schema.
            if (!realmSchema.contains("PersonDetail")) {
                PersonDetailRealmProxy.createRealmObjectSchema(realmSchema);
            }
            obj.add(new Property("personDetail", RealmFieldType.OBJECT, realmSchema.get("PersonDetail")));
        } else {
            // An existing entry is returned as it is, even if its properties differ from the ones
            // above.
            obj = realmSchema.get("CrimeReport");
        }
        return obj;
    }

    /**
     * Creates table class_CrimeReport with the 16 columns in FIELD_NAMES order when the shared
     * Realm lacks it; an existing table is returned without any change to its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        Table table = null;
        if (!sharedRealm.hasTable("class_CrimeReport")) {
            table = sharedRealm.getTable("class_CrimeReport");
            // The third argument true makes each string column nullable, which validateTable later
            // requires.
            table.addColumn(RealmFieldType.STRING, "crime_type_1", true);
            table.addColumn(RealmFieldType.STRING, "crime_type_1_id", true);
            table.addColumn(RealmFieldType.STRING, "crime_type_2", true);
            table.addColumn(RealmFieldType.STRING, "crime_type_2_id", true);
            table.addColumn(RealmFieldType.STRING, "crime_type_3", true);
            table.addColumn(RealmFieldType.STRING, "crime_type_3_id", true);
            table.addColumn(RealmFieldType.STRING, "crime_date", true);
            table.addColumn(RealmFieldType.STRING, "crime_formated_date", true);
            table.addColumn(RealmFieldType.STRING, "crime_street_address", true);
            table.addColumn(RealmFieldType.STRING, "crime_address_line_2", true);
            table.addColumn(RealmFieldType.STRING, "crime_city", true);
            table.addColumn(RealmFieldType.STRING, "crime_state", true);
            table.addColumn(RealmFieldType.STRING, "crime_postal_code", true);
            table.addColumn(RealmFieldType.STRING, "crime_country", true);
            // false makes the integer column non-nullable, matching the primitive int field.
            table.addColumn(RealmFieldType.INTEGER, "suspect_info", false);
            // The link target table has to exist before addColumnLink can point at it, so
            // PersonDetail's table is created first when missing.
            if (!sharedRealm.hasTable("class_PersonDetail")) {
                PersonDetailRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "personDetail", sharedRealm.getTable("class_PersonDetail"));
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_CrimeReport");
        }
        return table;
    }

    /**
     * Checks an existing file against this model and returns its column indices; each mismatch
     * throws RealmMigrationNeededException carrying the file path. Order: table present, column
     * count, a map of every column's type, then for each field its presence, type and nullability,
     * and last the link target.
     */
    public static CrimeReportColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CrimeReport")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CrimeReport' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CrimeReport");
        final long columnCount = table.getColumnCount();
        // Exactly 16 columns passes; fewer always throws; more only logs when allowExtraColumns is
        // true and throws otherwise. Example: 17 columns with allowExtraColumns true logs one
        // debug line, and the checks below still look only at the 16 expected names.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Built over every column, extras included, so the checks below look fields up by name
        // regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need the indices it
        // resolves.
        final CrimeReportColumnInfo columnInfo = new CrimeReportColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("crime_type_1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // containsKey above already ruled out a missing name, so get returns the column's real
        // type here.
        if (columnTypes.get("crime_type_1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_1' in existing Realm file.");
        }
        // String fields must be nullable in the file, because the model's String fields may be
        // null and the setters store null as a cleared cell.
        if (!table.isColumnNullable(columnInfo.crime_type_1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_1' is required. Either set @Required to field 'crime_type_1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_type_1_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_1_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_type_1_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_1_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_type_1_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_1_id' is required. Either set @Required to field 'crime_type_1_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_type_2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_type_2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_type_2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_2' is required. Either set @Required to field 'crime_type_2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_type_2_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_2_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_type_2_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_2_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_type_2_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_2_id' is required. Either set @Required to field 'crime_type_2_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_type_3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_type_3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_type_3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_3' is required. Either set @Required to field 'crime_type_3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_type_3_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_type_3_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_type_3_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_type_3_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_type_3_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_type_3_id' is required. Either set @Required to field 'crime_type_3_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_date' is required. Either set @Required to field 'crime_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_formated_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_formated_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_formated_date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_formated_date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_formated_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_formated_date' is required. Either set @Required to field 'crime_formated_date' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_street_address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_street_address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_street_address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_street_address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_street_addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_street_address' is required. Either set @Required to field 'crime_street_address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_address_line_2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_address_line_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_address_line_2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_address_line_2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_address_line_2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_address_line_2' is required. Either set @Required to field 'crime_address_line_2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_city")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_city' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_city' is required. Either set @Required to field 'crime_city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_state")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_state") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_state' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_stateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_state' is required. Either set @Required to field 'crime_state' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_postal_code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_postal_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_postal_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_postal_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_postal_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_postal_code' is required. Either set @Required to field 'crime_postal_code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("crime_country")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'crime_country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("crime_country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'crime_country' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.crime_countryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'crime_country' is required. Either set @Required to field 'crime_country' or migrate using RealmObjectSchema.setNullable().");
        }
        // The integer field is checked for presence and type like the strings, but its nullability
        // rule is the reverse.
        if (!columnTypes.containsKey("suspect_info")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'suspect_info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("suspect_info") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'suspect_info' in existing Realm file.");
        }
        // A nullable column is refused here, because the int getter has no way to return null.
        if (table.isColumnNullable(columnInfo.suspect_infoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'suspect_info' does support null values in the existing Realm file. Use corresponding boxed type for field 'suspect_info' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("personDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'personDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The column must be a link before its target table is inspected.
        if (columnTypes.get("personDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'PersonDetail' for field 'personDetail'");
        }
        if (!sharedRealm.hasTable("class_PersonDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_PersonDetail' for field 'personDetail'");
        }
        Table personDetailTable = sharedRealm.getTable("class_PersonDetail");
        // Compares the table this column actually links to with class_PersonDetail; a link to any
        // other table fails, and the message names both tables.
        if (!table.getLinkTarget(columnInfo.personDetailIndex).hasSameSchema(personDetailTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'personDetail': '" + table.getLinkTarget(columnInfo.personDetailIndex).getName() + "' expected - was '" + personDetailTable.getName() + "'");
        }
        // Returned only after every check passed, so the caller never receives indices for a file
        // that does not match.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix; initTable and validateTable use the same name.
     */
    public static String getTableName() {
        return "class_CrimeReport";
    }

    /**
     * Returns the shared read-only list, in the field order used throughout this class.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed CrimeReport with defaults accepted and sets only the keys present in
     * json: a key with null clears the field, a missing key leaves the constructor's value, and
     * unknown keys are ignored. Every call adds a new row; update is only passed on to the nested
     * PersonDetail.
     */
    @SuppressWarnings("cast")
    public static com.brivoro.models.realmModel.CrimeReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, as personDetail is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("personDetail")) {
            excludeFields.add("personDetail");
        }
        // true accepts the model constructor's defaults, while personDetail, when listed, is kept
        // out of that step so only the JSON link is written.
        com.brivoro.models.realmModel.CrimeReport obj = realm.createObjectInternal(com.brivoro.models.realmModel.CrimeReport.class, true, excludeFields);
        if (json.has("crime_type_1")) {
            // isNull is tested before getString so that a JSON null becomes a real null instead of
            // passing through getString.
            if (json.isNull("crime_type_1")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1((String) json.getString("crime_type_1"));
            }
        }
        if (json.has("crime_type_1_id")) {
            if (json.isNull("crime_type_1_id")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1_id(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1_id((String) json.getString("crime_type_1_id"));
            }
        }
        if (json.has("crime_type_2")) {
            if (json.isNull("crime_type_2")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2((String) json.getString("crime_type_2"));
            }
        }
        if (json.has("crime_type_2_id")) {
            if (json.isNull("crime_type_2_id")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2_id(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2_id((String) json.getString("crime_type_2_id"));
            }
        }
        if (json.has("crime_type_3")) {
            if (json.isNull("crime_type_3")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3((String) json.getString("crime_type_3"));
            }
        }
        if (json.has("crime_type_3_id")) {
            if (json.isNull("crime_type_3_id")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3_id(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3_id((String) json.getString("crime_type_3_id"));
            }
        }
        if (json.has("crime_date")) {
            if (json.isNull("crime_date")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_date(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_date((String) json.getString("crime_date"));
            }
        }
        if (json.has("crime_formated_date")) {
            if (json.isNull("crime_formated_date")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_formated_date(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_formated_date((String) json.getString("crime_formated_date"));
            }
        }
        if (json.has("crime_street_address")) {
            if (json.isNull("crime_street_address")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_street_address(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_street_address((String) json.getString("crime_street_address"));
            }
        }
        if (json.has("crime_address_line_2")) {
            if (json.isNull("crime_address_line_2")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_address_line_2(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_address_line_2((String) json.getString("crime_address_line_2"));
            }
        }
        if (json.has("crime_city")) {
            if (json.isNull("crime_city")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_city(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_city((String) json.getString("crime_city"));
            }
        }
        if (json.has("crime_state")) {
            if (json.isNull("crime_state")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_state(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_state((String) json.getString("crime_state"));
            }
        }
        if (json.has("crime_postal_code")) {
            if (json.isNull("crime_postal_code")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_postal_code(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_postal_code((String) json.getString("crime_postal_code"));
            }
        }
        if (json.has("crime_country")) {
            if (json.isNull("crime_country")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_country(null);
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$crime_country((String) json.getString("crime_country"));
            }
        }
        if (json.has("suspect_info")) {
            // An explicit null for the int field throws IllegalArgumentException, after the row
            // has already been created and earlier keys written.
            if (json.isNull("suspect_info")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'suspect_info' to null.");
            } else {
                ((CrimeReportRealmProxyInterface) obj).realmSet$suspect_info((int) json.getInt("suspect_info"));
            }
        }
        if (json.has("personDetail")) {
            // A JSON null clears the link; the setter runs after construction, so this takes its
            // checked path.
            if (json.isNull("personDetail")) {
                ((CrimeReportRealmProxyInterface) obj).realmSet$personDetail(null);
            } else {
                // The nested object is built by PersonDetail's own importer with the same update
                // flag, and the setter below then requires a valid managed object from this Realm
                // instance.
                com.brivoro.models.realmModel.PersonDetail personDetailObj = PersonDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("personDetail"), update);
                ((CrimeReportRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
            }
        }
        // The object returned is the managed one created above, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged CrimeReport and only then stores
     * it with copyToRealm, returning the managed copy. Because obj is the plain model, the setters
     * called here are the model's own, and none of the proxy's construction rules apply.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.brivoro.models.realmModel.CrimeReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing of this CrimeReport reaches the Realm before the copyToRealm call at the end, so
        // a parse failure leaves no CrimeReport row.
        com.brivoro.models.realmModel.CrimeReport obj = new com.brivoro.models.realmModel.CrimeReport();
        // The reader must be positioned at an object; the loop consumes name/value pairs until the
        // closing brace, which endObject then consumes.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("crime_type_1")) {
                // A JSON null has to be consumed with skipValue, otherwise the next nextName call
                // would meet the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1((String) reader.nextString());
                }
            } else if (name.equals("crime_type_1_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1_id(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_1_id((String) reader.nextString());
                }
            } else if (name.equals("crime_type_2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2((String) reader.nextString());
                }
            } else if (name.equals("crime_type_2_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2_id(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_2_id((String) reader.nextString());
                }
            } else if (name.equals("crime_type_3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3((String) reader.nextString());
                }
            } else if (name.equals("crime_type_3_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3_id(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_type_3_id((String) reader.nextString());
                }
            } else if (name.equals("crime_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_date(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_date((String) reader.nextString());
                }
            } else if (name.equals("crime_formated_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_formated_date(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_formated_date((String) reader.nextString());
                }
            } else if (name.equals("crime_street_address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_street_address(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_street_address((String) reader.nextString());
                }
            } else if (name.equals("crime_address_line_2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_address_line_2(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_address_line_2((String) reader.nextString());
                }
            } else if (name.equals("crime_city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_city(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_city((String) reader.nextString());
                }
            } else if (name.equals("crime_state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_state(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_state((String) reader.nextString());
                }
            } else if (name.equals("crime_postal_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_postal_code(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_postal_code((String) reader.nextString());
                }
            } else if (name.equals("crime_country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_country(null);
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$crime_country((String) reader.nextString());
                }
            } else if (name.equals("suspect_info")) {
                // The null is consumed before throwing, so the reader stands after the value while
                // the exception leaves the object unfinished.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'suspect_info' to null.");
                } else {
                    ((CrimeReportRealmProxyInterface) obj).realmSet$suspect_info((int) reader.nextInt());
                }
            } else if (name.equals("personDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CrimeReportRealmProxyInterface) obj).realmSet$personDetail(null);
                } else {
                    // PersonDetail's stream importer reads the nested object from the current
                    // reader position, so its tokens are consumed before the loop reads the next
                    // name.
                    com.brivoro.models.realmModel.PersonDetail personDetailObj = PersonDetailRealmProxy.createUsingJsonStream(realm, reader);
                    ((CrimeReportRealmProxyInterface) obj).realmSet$personDetail(personDetailObj);
                }
            } else {
                // Unknown names have their value skipped, including nested objects and arrays, so
                // extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject();
        // The stored copy is what callers get; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a model into realm. It refuses proxies from a Realm on another
     * thread, returns objects already stored in the same file unchanged, returns a copy already
     * made in this operation from cache, and otherwise calls copy, passing update along.
     */
    public static com.brivoro.models.realmModel.CrimeReport copyOrUpdate(Realm realm, com.brivoro.models.realmModel.CrimeReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check runs first, so a same-file object from another thread is refused
        // instead of being returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // This test compares paths, so a proxy from another Realm instance on the same file counts
        // as already stored and is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies for the whole operation, so an object
        // reachable twice in a graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brivoro.models.realmModel.CrimeReport) cachedRealmObject;
        } else {
            com.brivoro.models.realmModel.CrimeReport realmObject = null;
            realmObject = copy(realm, object, update, cache);
            return realmObject;
        }
    }

    /**
     * Creates a new managed row with defaults rejected, copies the 15 value fields through the
     * getters and setters, then links personDetail, reusing or copying it as needed; returns the
     * cached copy instead if newObject was already copied.
     */
    public static com.brivoro.models.realmModel.CrimeReport copy(Realm realm, com.brivoro.models.realmModel.CrimeReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brivoro.models.realmModel.CrimeReport) cachedRealmObject;
        } else {
            // false rejects constructor defaults, so the row holds only the values copied below.
            com.brivoro.models.realmModel.CrimeReport realmObject = realm.createObjectInternal(com.brivoro.models.realmModel.CrimeReport.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a link leading back to newObject resolves
            // to this row instead of recursing.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_1(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_1());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_1_id(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_1_id());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_2(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_2());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_2_id(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_2_id());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_3(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_3());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_type_3_id(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_type_3_id());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_date(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_date());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_formated_date(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_formated_date());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_street_address(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_street_address());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_address_line_2(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_address_line_2());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_city(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_city());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_state(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_state());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_postal_code(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_postal_code());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$crime_country(((CrimeReportRealmProxyInterface) newObject).realmGet$crime_country());
            ((CrimeReportRealmProxyInterface) realmObject).realmSet$suspect_info(((CrimeReportRealmProxyInterface) newObject).realmGet$suspect_info());

            // A PersonDetail already copied in this operation is reused; otherwise PersonDetail's
            // copyOrUpdate supplies it, and the setter then requires a valid managed object from
            // this Realm instance.
            com.brivoro.models.realmModel.PersonDetail personDetailObj = ((CrimeReportRealmProxyInterface) newObject).realmGet$personDetail();
            if (personDetailObj != null) {
                com.brivoro.models.realmModel.PersonDetail cachepersonDetail = (com.brivoro.models.realmModel.PersonDetail) cache.get(personDetailObj);
                if (cachepersonDetail != null) {
                    ((CrimeReportRealmProxyInterface) realmObject).realmSet$personDetail(cachepersonDetail);
                } else {
                    ((CrimeReportRealmProxyInterface) realmObject).realmSet$personDetail(PersonDetailRealmProxy.copyOrUpdate(realm, personDetailObj, update, cache));
                }
            } else {
                ((CrimeReportRealmProxyInterface) realmObject).realmSet$personDetail(null);
            }
            // The returned object is managed; newObject itself is left unchanged.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native Table calls, without creating a proxy, and returns
     * the row index; an object already stored in the same file returns its existing index instead.
     * Null strings are not written, the int is always written, and the link only when personDetail
     * is not null.
     */
    public static long insert(Realm realm, com.brivoro.models.realmModel.CrimeReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brivoro.models.realmModel.CrimeReport.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the Realm's schema for this file rather than from a proxy,
        // since no proxy exists on this path.
        CrimeReportColumnInfo columnInfo = (CrimeReportColumnInfo) realm.schema.getColumnInfo(com.brivoro.models.realmModel.CrimeReport.class);
        // One new row per call, so inserting the same unmanaged object in two calls with fresh
        // caches yields two rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the nested object is inserted, so a nested insert that meets this object
        // again can find its row in cache.
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, so that cell keeps the state the empty row
        // was created with.
        String realmGet$crime_type_1 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1();
        if (realmGet$crime_type_1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, realmGet$crime_type_1, false);
        }
        String realmGet$crime_type_1_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1_id();
        if (realmGet$crime_type_1_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, realmGet$crime_type_1_id, false);
        }
        String realmGet$crime_type_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2();
        if (realmGet$crime_type_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, realmGet$crime_type_2, false);
        }
        String realmGet$crime_type_2_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2_id();
        if (realmGet$crime_type_2_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, realmGet$crime_type_2_id, false);
        }
        String realmGet$crime_type_3 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3();
        if (realmGet$crime_type_3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, realmGet$crime_type_3, false);
        }
        String realmGet$crime_type_3_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3_id();
        if (realmGet$crime_type_3_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, realmGet$crime_type_3_id, false);
        }
        String realmGet$crime_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_date();
        if (realmGet$crime_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, realmGet$crime_date, false);
        }
        String realmGet$crime_formated_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_formated_date();
        if (realmGet$crime_formated_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, realmGet$crime_formated_date, false);
        }
        String realmGet$crime_street_address = ((CrimeReportRealmProxyInterface)object).realmGet$crime_street_address();
        if (realmGet$crime_street_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, realmGet$crime_street_address, false);
        }
        String realmGet$crime_address_line_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_address_line_2();
        if (realmGet$crime_address_line_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, realmGet$crime_address_line_2, false);
        }
        String realmGet$crime_city = ((CrimeReportRealmProxyInterface)object).realmGet$crime_city();
        if (realmGet$crime_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, realmGet$crime_city, false);
        }
        String realmGet$crime_state = ((CrimeReportRealmProxyInterface)object).realmGet$crime_state();
        if (realmGet$crime_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, realmGet$crime_state, false);
        }
        String realmGet$crime_postal_code = ((CrimeReportRealmProxyInterface)object).realmGet$crime_postal_code();
        if (realmGet$crime_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, realmGet$crime_postal_code, false);
        }
        String realmGet$crime_country = ((CrimeReportRealmProxyInterface)object).realmGet$crime_country();
        if (realmGet$crime_country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, realmGet$crime_country, false);
        }
        // Written unconditionally because an int cannot be null; whatever the getter returns, 0
        // included, is stored.
        Table.nativeSetLong(tableNativePtr, columnInfo.suspect_infoIndex, rowIndex, ((CrimeReportRealmProxyInterface)object).realmGet$suspect_info(), false);

        com.brivoro.models.realmModel.PersonDetail personDetailObj = ((CrimeReportRealmProxyInterface)object).realmGet$personDetail();
        if (personDetailObj != null) {
            // cache holds the row indices of objects already inserted in this operation, so a
            // PersonDetail shared by several reports gets one row and several links.
            Long cachepersonDetail = cache.get(personDetailObj);
            if (cachepersonDetail == null) {
                cachepersonDetail = PersonDetailRealmProxy.insert(realm, personDetailObj, cache);
            }
            // The link stores the PersonDetail row index found in cache or returned by its insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, its native pointer and the column info once, then
     * for each object not yet in cache either records its existing row, when it is stored in the
     * same file, or adds and fills a new row as the single form does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brivoro.models.realmModel.CrimeReport.class);
        long tableNativePtr = table.getNativeTablePointer();
        CrimeReportColumnInfo columnInfo = (CrimeReportColumnInfo) realm.schema.getColumnInfo(com.brivoro.models.realmModel.CrimeReport.class);
        com.brivoro.models.realmModel.CrimeReport object = null;
        while (objects.hasNext()) {
            object = (com.brivoro.models.realmModel.CrimeReport) objects.next();
            // An object already in cache is skipped whole, so one that appears twice in the
            // iterator, or that a nested insert already wrote, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so later links to this object point at it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object outside this file gets its own new row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$crime_type_1 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1();
                if (realmGet$crime_type_1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, realmGet$crime_type_1, false);
                }
                String realmGet$crime_type_1_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1_id();
                if (realmGet$crime_type_1_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, realmGet$crime_type_1_id, false);
                }
                String realmGet$crime_type_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2();
                if (realmGet$crime_type_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, realmGet$crime_type_2, false);
                }
                String realmGet$crime_type_2_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2_id();
                if (realmGet$crime_type_2_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, realmGet$crime_type_2_id, false);
                }
                String realmGet$crime_type_3 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3();
                if (realmGet$crime_type_3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, realmGet$crime_type_3, false);
                }
                String realmGet$crime_type_3_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3_id();
                if (realmGet$crime_type_3_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, realmGet$crime_type_3_id, false);
                }
                String realmGet$crime_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_date();
                if (realmGet$crime_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, realmGet$crime_date, false);
                }
                String realmGet$crime_formated_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_formated_date();
                if (realmGet$crime_formated_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, realmGet$crime_formated_date, false);
                }
                String realmGet$crime_street_address = ((CrimeReportRealmProxyInterface)object).realmGet$crime_street_address();
                if (realmGet$crime_street_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, realmGet$crime_street_address, false);
                }
                String realmGet$crime_address_line_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_address_line_2();
                if (realmGet$crime_address_line_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, realmGet$crime_address_line_2, false);
                }
                String realmGet$crime_city = ((CrimeReportRealmProxyInterface)object).realmGet$crime_city();
                if (realmGet$crime_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, realmGet$crime_city, false);
                }
                String realmGet$crime_state = ((CrimeReportRealmProxyInterface)object).realmGet$crime_state();
                if (realmGet$crime_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, realmGet$crime_state, false);
                }
                String realmGet$crime_postal_code = ((CrimeReportRealmProxyInterface)object).realmGet$crime_postal_code();
                if (realmGet$crime_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, realmGet$crime_postal_code, false);
                }
                String realmGet$crime_country = ((CrimeReportRealmProxyInterface)object).realmGet$crime_country();
                if (realmGet$crime_country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, realmGet$crime_country, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.suspect_infoIndex, rowIndex, ((CrimeReportRealmProxyInterface)object).realmGet$suspect_info(), false);

                com.brivoro.models.realmModel.PersonDetail personDetailObj = ((CrimeReportRealmProxyInterface)object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insert(realm, personDetailObj, cache);
                    }
                    // The link goes through table.setLink here rather than Table.nativeSetLink as
                    // in the single form; both take the column, this row and the target row index.
                    table.setLink(columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but null strings are written as explicit nulls, a null personDetail
     * clears the link, and the nested object goes through PersonDetail's insertOrUpdate. Every
     * call for an object not stored in this file still adds a new row through nativeAddEmptyRow;
     * no existing CrimeReport row is looked up.
     */
    public static long insertOrUpdate(Realm realm, com.brivoro.models.realmModel.CrimeReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brivoro.models.realmModel.CrimeReport.class);
        long tableNativePtr = table.getNativeTablePointer();
        CrimeReportColumnInfo columnInfo = (CrimeReportColumnInfo) realm.schema.getColumnInfo(com.brivoro.models.realmModel.CrimeReport.class);
        // A new row is added here exactly as in insert; only the handling of null values below
        // differs.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$crime_type_1 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1();
        if (realmGet$crime_type_1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, realmGet$crime_type_1, false);
        } else {
            // Null is written rather than skipped, unlike insert, so the cell ends up null
            // whatever state the new row started in.
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, false);
        }
        String realmGet$crime_type_1_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1_id();
        if (realmGet$crime_type_1_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, realmGet$crime_type_1_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, false);
        }
        String realmGet$crime_type_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2();
        if (realmGet$crime_type_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, realmGet$crime_type_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, false);
        }
        String realmGet$crime_type_2_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2_id();
        if (realmGet$crime_type_2_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, realmGet$crime_type_2_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, false);
        }
        String realmGet$crime_type_3 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3();
        if (realmGet$crime_type_3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, realmGet$crime_type_3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, false);
        }
        String realmGet$crime_type_3_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3_id();
        if (realmGet$crime_type_3_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, realmGet$crime_type_3_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, false);
        }
        String realmGet$crime_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_date();
        if (realmGet$crime_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, realmGet$crime_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, false);
        }
        String realmGet$crime_formated_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_formated_date();
        if (realmGet$crime_formated_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, realmGet$crime_formated_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, false);
        }
        String realmGet$crime_street_address = ((CrimeReportRealmProxyInterface)object).realmGet$crime_street_address();
        if (realmGet$crime_street_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, realmGet$crime_street_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, false);
        }
        String realmGet$crime_address_line_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_address_line_2();
        if (realmGet$crime_address_line_2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, realmGet$crime_address_line_2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, false);
        }
        String realmGet$crime_city = ((CrimeReportRealmProxyInterface)object).realmGet$crime_city();
        if (realmGet$crime_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, realmGet$crime_city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, false);
        }
        String realmGet$crime_state = ((CrimeReportRealmProxyInterface)object).realmGet$crime_state();
        if (realmGet$crime_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, realmGet$crime_state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, false);
        }
        String realmGet$crime_postal_code = ((CrimeReportRealmProxyInterface)object).realmGet$crime_postal_code();
        if (realmGet$crime_postal_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, realmGet$crime_postal_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, false);
        }
        String realmGet$crime_country = ((CrimeReportRealmProxyInterface)object).realmGet$crime_country();
        if (realmGet$crime_country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, realmGet$crime_country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, false);
        }
        // As in insert, the int is written in every case.
        Table.nativeSetLong(tableNativePtr, columnInfo.suspect_infoIndex, rowIndex, ((CrimeReportRealmProxyInterface)object).realmGet$suspect_info(), false);

        com.brivoro.models.realmModel.PersonDetail personDetailObj = ((CrimeReportRealmProxyInterface)object).realmGet$personDetail();
        if (personDetailObj != null) {
            Long cachepersonDetail = cache.get(personDetailObj);
            if (cachepersonDetail == null) {
                // The nested object goes through PersonDetail's insertOrUpdate, so the same
                // null-writing rule applies one level down.
                cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
        } else {
            // A null link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps: skip objects already in cache,
     * record the existing row for same-file objects, and otherwise add a row and write every
     * field, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brivoro.models.realmModel.CrimeReport.class);
        long tableNativePtr = table.getNativeTablePointer();
        CrimeReportColumnInfo columnInfo = (CrimeReportColumnInfo) realm.schema.getColumnInfo(com.brivoro.models.realmModel.CrimeReport.class);
        com.brivoro.models.realmModel.CrimeReport object = null;
        while (objects.hasNext()) {
            object = (com.brivoro.models.realmModel.CrimeReport) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file objects are matched by path, so their row index is reused and nothing
                // is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$crime_type_1 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1();
                if (realmGet$crime_type_1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, realmGet$crime_type_1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_1Index, rowIndex, false);
                }
                String realmGet$crime_type_1_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_1_id();
                if (realmGet$crime_type_1_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, realmGet$crime_type_1_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_1_idIndex, rowIndex, false);
                }
                String realmGet$crime_type_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2();
                if (realmGet$crime_type_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, realmGet$crime_type_2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_2Index, rowIndex, false);
                }
                String realmGet$crime_type_2_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_2_id();
                if (realmGet$crime_type_2_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, realmGet$crime_type_2_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_2_idIndex, rowIndex, false);
                }
                String realmGet$crime_type_3 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3();
                if (realmGet$crime_type_3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, realmGet$crime_type_3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_3Index, rowIndex, false);
                }
                String realmGet$crime_type_3_id = ((CrimeReportRealmProxyInterface)object).realmGet$crime_type_3_id();
                if (realmGet$crime_type_3_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, realmGet$crime_type_3_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_type_3_idIndex, rowIndex, false);
                }
                String realmGet$crime_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_date();
                if (realmGet$crime_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, realmGet$crime_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_dateIndex, rowIndex, false);
                }
                String realmGet$crime_formated_date = ((CrimeReportRealmProxyInterface)object).realmGet$crime_formated_date();
                if (realmGet$crime_formated_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, realmGet$crime_formated_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_formated_dateIndex, rowIndex, false);
                }
                String realmGet$crime_street_address = ((CrimeReportRealmProxyInterface)object).realmGet$crime_street_address();
                if (realmGet$crime_street_address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, realmGet$crime_street_address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_street_addressIndex, rowIndex, false);
                }
                String realmGet$crime_address_line_2 = ((CrimeReportRealmProxyInterface)object).realmGet$crime_address_line_2();
                if (realmGet$crime_address_line_2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, realmGet$crime_address_line_2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_address_line_2Index, rowIndex, false);
                }
                String realmGet$crime_city = ((CrimeReportRealmProxyInterface)object).realmGet$crime_city();
                if (realmGet$crime_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, realmGet$crime_city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_cityIndex, rowIndex, false);
                }
                String realmGet$crime_state = ((CrimeReportRealmProxyInterface)object).realmGet$crime_state();
                if (realmGet$crime_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, realmGet$crime_state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_stateIndex, rowIndex, false);
                }
                String realmGet$crime_postal_code = ((CrimeReportRealmProxyInterface)object).realmGet$crime_postal_code();
                if (realmGet$crime_postal_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, realmGet$crime_postal_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_postal_codeIndex, rowIndex, false);
                }
                String realmGet$crime_country = ((CrimeReportRealmProxyInterface)object).realmGet$crime_country();
                if (realmGet$crime_country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, realmGet$crime_country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crime_countryIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.suspect_infoIndex, rowIndex, ((CrimeReportRealmProxyInterface)object).realmGet$suspect_info(), false);

                com.brivoro.models.realmModel.PersonDetail personDetailObj = ((CrimeReportRealmProxyInterface)object).realmGet$personDetail();
                if (personDetailObj != null) {
                    Long cachepersonDetail = cache.get(personDetailObj);
                    if (cachepersonDetail == null) {
                        cachepersonDetail = PersonDetailRealmProxy.insertOrUpdate(realm, personDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex, cachepersonDetail, false);
                } else {
                    // Same explicit clearing as the single form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.personDetailIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed CrimeReport, following links to at most maxDepth
     * levels: this object is at currentDepth and personDetail is requested at currentDepth + 1.
     * cache maps each managed object to its copy and the shallowest depth it was copied at.
     */
    public static com.brivoro.models.realmModel.CrimeReport createDetachedCopy(com.brivoro.models.realmModel.CrimeReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a report reached at depth 2 with maxDepth 1 returns null, so the link that led
        // here stays null in the parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        com.brivoro.models.realmModel.CrimeReport unmanagedObject = null;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brivoro.models.realmModel.CrimeReport)cachedObject.object;
            }
            // The object was first copied at a deeper level; the same copy is refilled from this
            // shallower depth so links cut off by maxDepth before can now be followed. Example:
            // first met at depth 2, now at depth 1, minDepth becomes 1 and personDetail is
            // requested at depth 2.
            unmanagedObject = (com.brivoro.models.realmModel.CrimeReport)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.brivoro.models.realmModel.CrimeReport();
            // Registered before the fields are filled, so a link cycle back to this report reuses
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_1(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_1());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_1_id(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_1_id());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_2(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_2());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_2_id(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_2_id());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_3(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_3());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_type_3_id(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_type_3_id());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_date(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_date());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_formated_date(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_formated_date());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_street_address(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_street_address());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_address_line_2(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_address_line_2());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_city(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_city());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_state(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_state());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_postal_code(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_postal_code());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$crime_country(((CrimeReportRealmProxyInterface) realmObject).realmGet$crime_country());
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$suspect_info(((CrimeReportRealmProxyInterface) realmObject).realmGet$suspect_info());

        // Deep copy of personDetail
        ((CrimeReportRealmProxyInterface) unmanagedObject).realmSet$personDetail(PersonDetailRealmProxy.createDetachedCopy(((CrimeReportRealmProxyInterface) realmObject).realmGet$personDetail(), currentDepth + 1, maxDepth, cache));
        // The copy is not attached to any Realm, so its setters are the model's own.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or one whose Realm was closed, instead of
     * letting the getters throw; otherwise lists each field as {name:value} in FIELD_NAMES order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CrimeReport = [");
        stringBuilder.append("{crime_type_1:");
        // A non-null value is read from the row twice, once for the test and once to append it.
        stringBuilder.append(realmGet$crime_type_1() != null ? realmGet$crime_type_1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_type_1_id:");
        stringBuilder.append(realmGet$crime_type_1_id() != null ? realmGet$crime_type_1_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_type_2:");
        stringBuilder.append(realmGet$crime_type_2() != null ? realmGet$crime_type_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_type_2_id:");
        stringBuilder.append(realmGet$crime_type_2_id() != null ? realmGet$crime_type_2_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_type_3:");
        stringBuilder.append(realmGet$crime_type_3() != null ? realmGet$crime_type_3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_type_3_id:");
        stringBuilder.append(realmGet$crime_type_3_id() != null ? realmGet$crime_type_3_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_date:");
        stringBuilder.append(realmGet$crime_date() != null ? realmGet$crime_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_formated_date:");
        stringBuilder.append(realmGet$crime_formated_date() != null ? realmGet$crime_formated_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_street_address:");
        stringBuilder.append(realmGet$crime_street_address() != null ? realmGet$crime_street_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_address_line_2:");
        stringBuilder.append(realmGet$crime_address_line_2() != null ? realmGet$crime_address_line_2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_city:");
        stringBuilder.append(realmGet$crime_city() != null ? realmGet$crime_city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_state:");
        stringBuilder.append(realmGet$crime_state() != null ? realmGet$crime_state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_postal_code:");
        stringBuilder.append(realmGet$crime_postal_code() != null ? realmGet$crime_postal_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crime_country:");
        stringBuilder.append(realmGet$crime_country() != null ? realmGet$crime_country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspect_info:");
        // The int is appended directly, since it cannot be null.
        stringBuilder.append(realmGet$suspect_info());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personDetail:");
        // Only the presence of the link is shown, as the type name, so nested content is never
        // printed.
        stringBuilder.append(realmGet$personDetail() != null ? "PersonDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the framework and other proxies reach this object's Realm and row, as the link setter
     * and the copy and insert methods here do when they compare Realms or read row indices.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from file path, table name and row index, the same three things equals compares, so
     * equal proxies hash equally. Example: if both name hashes were 0, row 5 gives 31 * (31 * 17)
     * + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its halves; for indices below 2^32 this
        // is just the low half, so 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in the same file path. Field values are not compared, so two rows with identical
     * data are unequal, while two proxy instances for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an unmanaged CrimeReport model is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CrimeReportRealmProxy aCrimeReport = (CrimeReportRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCrimeReport.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison, where two null paths count as equal; the table name check
        // below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCrimeReport.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is checked last, after path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aCrimeReport.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
