/*
 * Defines one GraphQL query that fetches a single job record by its numeric id, optionally
 * narrowed by an account id, and turns the response into immutable Java objects. Callers build an
 * instance through the constructor or the Builder, which wrap the arguments in Variables; the
 * Apollo runtime then asks this object for the minified document, the variables and a request
 * body. On the way back, parse hands the raw JSON to the library parser, which drives Data.Mapper
 * and then Job.Mapper to read each field by its ResponseField descriptor. The marshaller methods
 * walk the same descriptors in the opposite direction, so the descriptor arrays are the contract
 * shared by reading and writing.
 */
package com.talrozo.driver.shift;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.talrozo.driver.shift.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument back unchanged. An instance holds only its Variables, so one query object can be sent
 * or parsed against any number of times.
 */
public final class GetJobQuery implements Query<GetJobQuery.Data, GetJobQuery.Data, GetJobQuery.Variables> {
  /**
   * Fixed identifier returned by operationId; the request composer receives this whole object and
   * can read it from there, for example when automatic persisted queries are switched on through
   * the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "ccc9fca1194c220cce8c1ef976617eb4ebe5480c75405fd7a5c15c602c425f1b";

  /**
   * Minified once, at class load. Its selection set names the same fields as Job.$responseFields,
   * so adding a field means changing this text, that array, the Job fields, constructor,
   * accessors, mapper, marshaller, equals, hashCode and toString together. $id is declared
   * non-null (Int!) while $account_id may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getJob($id: Int!, $account_id: Int) {\n"
        + "  job(input: {sid: $id, account_id: $account_id}) {\n"
        + "    __typename\n"
        + "    sid\n"
        + "    job_group_id\n"
        + "    job_id\n"
        + "    business_id\n"
        + "    account_id\n"
        + "    status\n"
        + "    type\n"
        + "    location_code\n"
        + "    address\n"
        + "    time_start\n"
        + "    time_end\n"
        + "    time_start_utc\n"
        + "    time_end_utc\n"
        + "    job_duration\n"
        + "    payout\n"
        + "    job_note\n"
        + "    pickup_location\n"
        + "    brand_name\n"
        + "    checkin_note\n"
        + "    checkout_note\n"
        + "    shift_started\n"
        + "    geofence_enabled\n"
        + "    geofence_radius\n"
        + "    shopper_auth_type\n"
        + "    shopper_auth_context\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call; its string
   * matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getJob";
    }
  };

  /**
   * Set once in the constructor and never replaced; every variable map and request body for this
   * query comes from it.
   */
  private final GetJobQuery.Variables variables;

  public GetJobQuery(int id, Input<Integer> account_id) {
    // The Input wrapper itself may not be null; an omitted account is expressed as Input.absent(),
    // not as a null reference, and a null here throws before any Variables exist.
    Utils.checkNotNull(account_id, "account_id == null");
    variables = new GetJobQuery.Variables(id, account_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetJobQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetJobQuery.Data> responseFieldMapper() {
    return new GetJobQuery.Data.Mapper();
  }

  /**
   * The builder starts with id 0 and account_id absent, so a query built without calling id() asks
   * for id 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetJobQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the library parser reads the JSON envelope and uses
    // responseFieldMapper() to build Data, so changes to how fields are read belong in the Mapper
    // classes, not here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetJobQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so the ByteString overload can reuse the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetJobQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; callers that registered their own adapter for the
    // custom ID type must use the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetJobQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so this body carries the
    // full query text rather than relying on the operation id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload where the caller chooses both flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because the raw and the wrapped data are the same Data type.
   */
  @Override
  public GetJobQuery.Data wrapData(GetJobQuery.Data data) {
    return data;
  }

  /**
   * Each build call creates a new query from the values set so far, so one builder can produce
   * several queries that differ in a single argument.
   */
  public static final class Builder {
    /**
     * A primitive, so it is never absent; left unset it stays 0.
     */
    private int id;

    /**
     * Absent by default, which keeps account_id out of both the variable map and the marshalled
     * variables.
     */
    private Input<Integer> account_id = Input.absent();

    Builder() {
    }

    public Builder id(int id) {
      this.id = id;
      return this;
    }

    public Builder account_id(Integer account_id) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null here
      // sends an explicit null for account_id instead of leaving it out; use
      // account_idInput(Input.absent()) to omit it.
      this.account_id = Input.fromNullable(account_id);
      return this;
    }

    public Builder account_idInput(Input<Integer> account_id) {
      // Rejects a null wrapper, matching the check in the GetJobQuery constructor.
      this.account_id = Utils.checkNotNull(account_id, "account_id == null");
      return this;
    }

    public GetJobQuery build() {
      return new GetJobQuery(id, account_id);
    }
  }

  /**
   * Immutable holder of the two query variables, exposed to the library both as a map and as a
   * marshaller; the two views are built under the same rules and must stay in step.
   */
  public static final class Variables extends Operation.Variables {
    private final int id;

    private final Input<Integer> account_id;

    /**
     * Transient and filled only in the constructor; LinkedHashMap keeps id ahead of account_id in
     * iteration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int id, Input<Integer> account_id) {
      this.id = id;
      this.account_id = account_id;
      this.valueMap.put("id", id);
      // Only a defined Input adds the key: with an absent account_id the map holds one entry,
      // while with Input.fromNullable(null) it holds two, the second mapped to null.
      if (account_id.defined) {
        this.valueMap.put("account_id", account_id.value);
      }
    }

    public int id() {
      return id;
    }

    public Input<Integer> account_id() {
      return account_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys under the same condition that the constructor uses for valueMap,
          // so the JSON variables and valueMap() agree.
          writer.writeInt("id", id);
          if (account_id.defined) {
            // account_id.value may be null here when the input was defined with a null value; it
            // is passed on as a boxed Integer.
            writer.writeInt("account_id", account_id.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single job object that may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. Its argument map records that the input object's sid and
     * account_id are bound to the variables named id and account_id rather than holding literal
     * values, and the true flag marks the field optional, so a null job is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("job", "job", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("sid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("account_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "account_id")
        .build())
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carried no job; equals, hashCode, toString and the marshaller all
     * check for that.
     */
    final Job job;

    public Data(Job job) {
      this.job = job;
    }

    public Job job() {
      return this.job;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writing recurses into Job.marshaller, which uses the same field indexes as Job.Mapper;
          // a missing job passes null in place of a marshaller.
          writer.writeObject($responseFields[0], job != null ? job.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call and then cached; because job is final, the cached text
      // never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "job=" + job
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both lack a job compare equal.
        return ((this.job == null) ? (that.job == null) : this.job.equals(that.job));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized, so the hash is computed once; two threads may compute it at the same moment, but
      // both get the same value because job is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with job null, h becomes 1 * 1000003 = 1000003, XOR 0, so the hash is
        // 1000003.
        h ^= (job == null) ? 0 : job.hashCode();
        // The value is stored before the flag is set; because both fields are volatile, a thread
        // that sees the flag true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient, so the caches are not serialized; volatile, so a value cached by one thread is
     * visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every job it reads.
       */
      final Job.Mapper jobFieldMapper = new Job.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the job object, so Job.Mapper reads the job's fields
        // by their descriptors rather than from the root.
        final Job job = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Job>() {
          @Override
          public Job read(ResponseReader reader) {
            return jobFieldMapper.map(reader);
          }
        });
        return new Data(job);
      }
    }
  }

  /**
   * Immutable, flat copy of one job's 26 response fields, read and written through the parallel
   * $responseFields array.
   */
  public static class Job {
    /**
     * Index order is a contract: the mapper, the marshaller and the CustomTypeField casts at index
     * 1 all use fixed positions, so inserting or reordering an entry shifts every later index. The
     * fourth argument marks a field optional; seven fields here are optional, and they are exactly
     * the reference-typed fields that the constructor does not null-check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sid", "sid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("job_group_id", "job_group_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job_id", "job_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("business_id", "business_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("account_id", "account_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location_code", "location_code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_start", "time_start", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_end", "time_end", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_start_utc", "time_start_utc", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_end_utc", "time_end_utc", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("job_duration", "job_duration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("payout", "payout", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job_note", "job_note", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickup_location", "pickup_location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand_name", "brand_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("checkin_note", "checkin_note", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("checkout_note", "checkout_note", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shift_started", "shift_started", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("geofence_enabled", "geofence_enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("geofence_radius", "geofence_radius", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("shopper_auth_type", "shopper_auth_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shopper_auth_context", "shopper_auth_context", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Read through the custom ID scalar type but held as a plain String.
     */
    final String sid;

    final int job_group_id;

    final String job_id;

    final int business_id;

    /**
     * Boxed because it is the only optional numeric field; null means the response carried no
     * account.
     */
    final Integer account_id;

    final int status;

    final int type;

    final String location_code;

    final String address;

    final String time_start;

    final String time_end;

    final String time_start_utc;

    final String time_end_utc;

    final int job_duration;

    /**
     * Read with readDouble and kept as a primitive, so the response must supply a value.
     */
    final double payout;

    final String job_note;

    final String pickup_location;

    final String brand_name;

    final String checkin_note;

    final String checkout_note;

    final boolean shift_started;

    final boolean geofence_enabled;

    /**
     * Kept as text, as its string descriptor declares, not as a number.
     */
    final String geofence_radius;

    final int shopper_auth_type;

    final String shopper_auth_context;

    /**
     * Throws NullPointerException via Utils.checkNotNull for a null in any of the ten required
     * String fields; optional fields are stored as given. Primitive parameters cannot be null, so
     * the required numbers and flags need no check.
     */
    public Job(String __typename, String sid, int job_group_id, String job_id,
        int business_id, Integer account_id, int status, int type,
        String location_code, String address, String time_start,
        String time_end, String time_start_utc, String time_end_utc,
        int job_duration, double payout, String job_note, String pickup_location,
        String brand_name, String checkin_note, String checkout_note,
        boolean shift_started, boolean geofence_enabled, String geofence_radius,
        int shopper_auth_type, String shopper_auth_context) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sid = Utils.checkNotNull(sid, "sid == null");
      this.job_group_id = job_group_id;
      this.job_id = Utils.checkNotNull(job_id, "job_id == null");
      this.business_id = business_id;
      this.account_id = account_id;
      this.status = status;
      this.type = type;
      this.location_code = Utils.checkNotNull(location_code, "location_code == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.time_start = Utils.checkNotNull(time_start, "time_start == null");
      this.time_end = Utils.checkNotNull(time_end, "time_end == null");
      this.time_start_utc = Utils.checkNotNull(time_start_utc, "time_start_utc == null");
      this.time_end_utc = Utils.checkNotNull(time_end_utc, "time_end_utc == null");
      this.job_duration = job_duration;
      this.payout = payout;
      this.job_note = job_note;
      this.pickup_location = pickup_location;
      this.brand_name = brand_name;
      this.checkin_note = checkin_note;
      this.checkout_note = checkout_note;
      this.shift_started = shift_started;
      this.geofence_enabled = geofence_enabled;
      this.geofence_radius = Utils.checkNotNull(geofence_radius, "geofence_radius == null");
      this.shopper_auth_type = shopper_auth_type;
      this.shopper_auth_context = shopper_auth_context;
    }

    public String __typename() {
      return this.__typename;
    }

    public String sid() {
      return this.sid;
    }

    public int job_group_id() {
      return this.job_group_id;
    }

    public String job_id() {
      return this.job_id;
    }

    public int business_id() {
      return this.business_id;
    }

    public Integer account_id() {
      return this.account_id;
    }

    public int status() {
      return this.status;
    }

    public int type() {
      return this.type;
    }

    public String location_code() {
      return this.location_code;
    }

    public String address() {
      return this.address;
    }

    public String time_start() {
      return this.time_start;
    }

    public String time_end() {
      return this.time_end;
    }

    public String time_start_utc() {
      return this.time_start_utc;
    }

    public String time_end_utc() {
      return this.time_end_utc;
    }

    public int job_duration() {
      return this.job_duration;
    }

    public double payout() {
      return this.payout;
    }

    public String job_note() {
      return this.job_note;
    }

    public String pickup_location() {
      return this.pickup_location;
    }

    public String brand_name() {
      return this.brand_name;
    }

    public String checkin_note() {
      return this.checkin_note;
    }

    public String checkout_note() {
      return this.checkout_note;
    }

    public boolean shift_started() {
      return this.shift_started;
    }

    public boolean geofence_enabled() {
      return this.geofence_enabled;
    }

    public String geofence_radius() {
      return this.geofence_radius;
    }

    public int shopper_auth_type() {
      return this.shopper_auth_type;
    }

    public String shopper_auth_context() {
      return this.shopper_auth_context;
    }

    /**
     * Writes every field in $responseFields index order, using the same type at each index that
     * Job.Mapper reads, so writing and reading stay symmetric.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Index 1 was built with forCustomType, so the cast holds; moving sid to another index
          // would make it throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sid);
          writer.writeInt($responseFields[2], job_group_id);
          writer.writeString($responseFields[3], job_id);
          writer.writeInt($responseFields[4], business_id);
          // account_id is passed boxed and may be null, matching its optional descriptor.
          writer.writeInt($responseFields[5], account_id);
          writer.writeInt($responseFields[6], status);
          writer.writeInt($responseFields[7], type);
          writer.writeString($responseFields[8], location_code);
          writer.writeString($responseFields[9], address);
          writer.writeString($responseFields[10], time_start);
          writer.writeString($responseFields[11], time_end);
          writer.writeString($responseFields[12], time_start_utc);
          writer.writeString($responseFields[13], time_end_utc);
          writer.writeInt($responseFields[14], job_duration);
          writer.writeDouble($responseFields[15], payout);
          writer.writeString($responseFields[16], job_note);
          writer.writeString($responseFields[17], pickup_location);
          writer.writeString($responseFields[18], brand_name);
          writer.writeString($responseFields[19], checkin_note);
          writer.writeString($responseFields[20], checkout_note);
          writer.writeBoolean($responseFields[21], shift_started);
          writer.writeBoolean($responseFields[22], geofence_enabled);
          writer.writeString($responseFields[23], geofence_radius);
          writer.writeInt($responseFields[24], shopper_auth_type);
          writer.writeString($responseFields[25], shopper_auth_context);
        }
      };
    }

    @Override
    public String toString() {
      // Cached like Data's text; every field is final, so the text stays valid. Optional fields
      // that are missing print as null.
      if ($toString == null) {
        $toString = "Job{"
          + "__typename=" + __typename + ", "
          + "sid=" + sid + ", "
          + "job_group_id=" + job_group_id + ", "
          + "job_id=" + job_id + ", "
          + "business_id=" + business_id + ", "
          + "account_id=" + account_id + ", "
          + "status=" + status + ", "
          + "type=" + type + ", "
          + "location_code=" + location_code + ", "
          + "address=" + address + ", "
          + "time_start=" + time_start + ", "
          + "time_end=" + time_end + ", "
          + "time_start_utc=" + time_start_utc + ", "
          + "time_end_utc=" + time_end_utc + ", "
          + "job_duration=" + job_duration + ", "
          + "payout=" + payout + ", "
          + "job_note=" + job_note + ", "
          + "pickup_location=" + pickup_location + ", "
          + "brand_name=" + brand_name + ", "
          + "checkin_note=" + checkin_note + ", "
          + "checkout_note=" + checkout_note + ", "
          + "shift_started=" + shift_started + ", "
          + "geofence_enabled=" + geofence_enabled + ", "
          + "geofence_radius=" + geofence_radius + ", "
          + "shopper_auth_type=" + shopper_auth_type + ", "
          + "shopper_auth_context=" + shopper_auth_context
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Job) {
        Job that = (Job) o;
        // Required String fields are compared with equals directly because the constructor
        // guarantees they are non-null, while the optional ones use the null-aware form. payout is
        // compared by doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0, which agrees
        // with the Double hash used in hashCode.
        return this.__typename.equals(that.__typename)
         && this.sid.equals(that.sid)
         && this.job_group_id == that.job_group_id
         && this.job_id.equals(that.job_id)
         && this.business_id == that.business_id
         && ((this.account_id == null) ? (that.account_id == null) : this.account_id.equals(that.account_id))
         && this.status == that.status
         && this.type == that.type
         && this.location_code.equals(that.location_code)
         && this.address.equals(that.address)
         && this.time_start.equals(that.time_start)
         && this.time_end.equals(that.time_end)
         && this.time_start_utc.equals(that.time_start_utc)
         && this.time_end_utc.equals(that.time_end_utc)
         && this.job_duration == that.job_duration
         && Double.doubleToLongBits(this.payout) == Double.doubleToLongBits(that.payout)
         && ((this.job_note == null) ? (that.job_note == null) : this.job_note.equals(that.job_note))
         && ((this.pickup_location == null) ? (that.pickup_location == null) : this.pickup_location.equals(that.pickup_location))
         && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
         && ((this.checkin_note == null) ? (that.checkin_note == null) : this.checkin_note.equals(that.checkin_note))
         && ((this.checkout_note == null) ? (that.checkout_note == null) : this.checkout_note.equals(that.checkout_note))
         && this.shift_started == that.shift_started
         && this.geofence_enabled == that.geofence_enabled
         && this.geofence_radius.equals(that.geofence_radius)
         && this.shopper_auth_type == that.shopper_auth_type
         && ((this.shopper_auth_context == null) ? (that.shopper_auth_context == null) : this.shopper_auth_context.equals(that.shopper_auth_context));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized like Data.hashCode, with the same store-then-flag order at the end.
      if (!$hashCodeMemoized) {
        int h = 1;
        // For each field the running value is multiplied by 1000003 before that field's hash is
        // XORed in, so field order changes the result; ints are XORed in as their own value, and a
        // null optional field contributes 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sid.hashCode();
        h *= 1000003;
        h ^= job_group_id;
        h *= 1000003;
        h ^= job_id.hashCode();
        h *= 1000003;
        h ^= business_id;
        h *= 1000003;
        h ^= (account_id == null) ? 0 : account_id.hashCode();
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= location_code.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= time_start.hashCode();
        h *= 1000003;
        h ^= time_end.hashCode();
        h *= 1000003;
        h ^= time_start_utc.hashCode();
        h *= 1000003;
        h ^= time_end_utc.hashCode();
        h *= 1000003;
        h ^= job_duration;
        h *= 1000003;
        // Double's hash folds the value's bit pattern, consistent with the doubleToLongBits
        // comparison in equals.
        h ^= Double.valueOf(payout).hashCode();
        h *= 1000003;
        h ^= (job_note == null) ? 0 : job_note.hashCode();
        h *= 1000003;
        h ^= (pickup_location == null) ? 0 : pickup_location.hashCode();
        h *= 1000003;
        h ^= (brand_name == null) ? 0 : brand_name.hashCode();
        h *= 1000003;
        h ^= (checkin_note == null) ? 0 : checkin_note.hashCode();
        h *= 1000003;
        h ^= (checkout_note == null) ? 0 : checkout_note.hashCode();
        h *= 1000003;
        // Boolean hash codes are 1231 for true and 1237 for false, so both flags still change the
        // hash.
        h ^= Boolean.valueOf(shift_started).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(geofence_enabled).hashCode();
        h *= 1000003;
        h ^= geofence_radius.hashCode();
        h *= 1000003;
        h ^= shopper_auth_type;
        h *= 1000003;
        h ^= (shopper_auth_context == null) ? 0 : shopper_auth_context.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Job> {
      @Override
      public Job map(ResponseReader reader) {
        // Each value is read by its descriptor index, in the same order as the constructor's
        // parameters.
        final String __typename = reader.readString($responseFields[0]);
        // sid goes through the scalar adapter for the custom ID type and is expected back as a
        // String.
        final String sid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Required ints are unboxed straight from the Integer that readInt returns, so a null in
        // the response throws NullPointerException here, before the constructor runs.
        final int job_group_id = reader.readInt($responseFields[2]);
        final String job_id = reader.readString($responseFields[3]);
        final int business_id = reader.readInt($responseFields[4]);
        // Kept boxed because this field is optional.
        final Integer account_id = reader.readInt($responseFields[5]);
        final int status = reader.readInt($responseFields[6]);
        final int type = reader.readInt($responseFields[7]);
        final String location_code = reader.readString($responseFields[8]);
        final String address = reader.readString($responseFields[9]);
        final String time_start = reader.readString($responseFields[10]);
        final String time_end = reader.readString($responseFields[11]);
        final String time_start_utc = reader.readString($responseFields[12]);
        final String time_end_utc = reader.readString($responseFields[13]);
        final int job_duration = reader.readInt($responseFields[14]);
        final double payout = reader.readDouble($responseFields[15]);
        final String job_note = reader.readString($responseFields[16]);
        final String pickup_location = reader.readString($responseFields[17]);
        final String brand_name = reader.readString($responseFields[18]);
        final String checkin_note = reader.readString($responseFields[19]);
        final String checkout_note = reader.readString($responseFields[20]);
        final boolean shift_started = reader.readBoolean($responseFields[21]);
        final boolean geofence_enabled = reader.readBoolean($responseFields[22]);
        final String geofence_radius = reader.readString($responseFields[23]);
        final int shopper_auth_type = reader.readInt($responseFields[24]);
        final String shopper_auth_context = reader.readString($responseFields[25]);
        // The argument order must follow the constructor signature exactly; many neighbouring
        // parameters share a type, so a swap would still compile.
        return new Job(__typename, sid, job_group_id, job_id, business_id, account_id, status, type, location_code, address, time_start, time_end, time_start_utc, time_end_utc, job_duration, payout, job_note, pickup_location, brand_name, checkin_note, checkout_note, shift_started, geofence_enabled, geofence_radius, shopper_auth_type, shopper_auth_context);
      }
    }
  }
}
