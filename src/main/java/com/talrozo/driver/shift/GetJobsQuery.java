/*
 * Defines the "getJobs" GraphQL query over the Apollo runtime: it stores four request variables,
 * supplies the query text, builds request bodies and turns a JSON response into nested immutable
 * objects. A query is made through the constructor or Builder, and both reject a null searchTerm
 * before wrapping the values in Variables. composeRequestBody passes this object to
 * OperationRequestBodyComposer, which reads QUERY_DOCUMENT, OPERATION_ID and the Variables
 * marshaller. Parsing runs the other way: SimpleOperationResponseParser calls responseFieldMapper,
 * and Data.Mapper hands off to Jobs.Mapper, which hands off to Result.Mapper. Each value class
 * also has a marshaller that writes its fields back in the same $responseFields order, and each
 * caches its toString and hashCode.
 */
package com.talrozo.driver.shift;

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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * <p>The getJobs query fetches one page of jobs (shifts) for an account, filtered by a search term.</p>
 */
public final class GetJobsQuery implements Query<GetJobsQuery.Data, GetJobsQuery.Data, GetJobsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the body composer reads it through that method, so it
   * must stay in step with QUERY_DOCUMENT whenever the query text changes.
   */
  public static final String OPERATION_ID = "590006dad7d3853afad81ce2ff6d6ebba9c1f570d14bbf50bea6aab8f76eb392";

  /**
   * Minified once, at class load. Its selection set must match the $responseFields arrays of Data,
   * Jobs and Result field for field, because mappers and marshallers address fields by array
   * index. Adding a field here means adding it at the matching index in all three places. All four
   * variables are declared non-null (!), which is why Variables always writes every one of them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getJobs($page: Int!, $searchTerm: String!, $rowsPerPage: Int!, $account_id: Int!) {\n"
        + "  jobs(input: {page: $page, searchTerm: $searchTerm, rowsPerPage: $rowsPerPage, account_id: $account_id}) {\n"
        + "    __typename\n"
        + "    result {\n"
        + "      __typename\n"
        + "      sid\n"
        + "      job_id\n"
        + "      type\n"
        + "      location_code\n"
        + "      address\n"
        + "      pickup_location\n"
        + "      brand_name\n"
        + "      time_start\n"
        + "      time_end\n"
        + "      time_start_utc\n"
        + "      time_end_utc\n"
        + "      payout\n"
        + "    }\n"
        + "    totalRecords\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here must match the operation name "getJobs" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getJobs";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * variables.
   */
  private final GetJobsQuery.Variables variables;

  /**
   * Only searchTerm is checked, because the ints are primitives and cannot be null; page,
   * rowsPerPage and account_id are passed on without any range check, so zero or negative values
   * reach the server as given.
   */
  public GetJobsQuery(final int page, @NotNull String searchTerm,
      final int rowsPerPage, final int account_id) {
    Utils.checkNotNull(searchTerm, "searchTerm == null");
    this.variables = new GetJobsQuery.Variables(page, searchTerm, rowsPerPage, account_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetJobsQuery.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<GetJobsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString forms wrap the bytes in a Buffer, and the
    // forms without adapters pass ScalarTypeAdapters.DEFAULT. Passing this lets the parser reach
    // responseFieldMapper and, from there, the mapper chain.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetJobsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetJobsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetJobsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are autoPersistQueries = false and withQueryDocument = true, so by default the
    // full query text is sent rather than only the operation id. Use the three-argument overload
    // to choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override

  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * Data has one field, "jobs". Its "input" argument is a map of four entries, each of the form
     * {kind: "Variable", variableName: name}, so every argument is a reference resolved from
     * Variables by name rather than a literal. The true flag marks jobs as optional.
     */
    static final ResponseField[] $responseFields = { ResponseField.forObject("jobs", "jobs", new
        UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
          .put("searchTerm", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchTerm")
          .build())
          .put("rowsPerPage", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "rowsPerPage")
          .build())
          .put("account_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "account_id")
          .build())
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()) };

    /**
     * Can be null, because the field is declared optional; equals, hashCode and the marshaller all
     * handle that case.
     */
    final Jobs jobs;

    /**
     * These three memo fields are transient and volatile. Two threads may both see null and
     * compute the string, but the fields it reads are final, so both get the same result and the
     * only cost is repeated work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Jobs jobs) {
      this.jobs = jobs;
    }

    public Jobs jobs() {
      return this.jobs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When jobs is null, a null marshaller is written in place of a nested object.
          writer.writeObject($responseFields[0], jobs != null ? jobs.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "jobs=" + jobs
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetJobsQuery.Data) {
        GetJobsQuery.Data that = (GetJobsQuery.Data) o;
        // Null-aware comparison: two Data objects with no jobs are equal.
        return ((this.jobs == null) ? (that.jobs == null) : this.jobs.equals(that.jobs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash scheme shared by all three value classes: start at 1, then for each field multiply
        // by 1000003 and XOR in the field's hash, with null counting as 0. For example, Data with
        // jobs == null hashes to 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (jobs == null) ? 0 : jobs.hashCode();
        // $hashCode is written before the volatile flag, so a thread that reads the flag as true
        // also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Jobs.Mapper jobsFieldMapper = new Jobs.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback builds the nested Jobs through the mapper's reusable
        // jobsFieldMapper.
        final Jobs jobs = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Jobs>() {
          @Override
          public Jobs read(ResponseReader reader) {
            return jobsFieldMapper.map(reader);
          }
        });
        return new Data(jobs);
      }
    }
  }

  public static class Jobs {
    /**
     * Index 0 is __typename (required), index 1 is the result list (optional) and index 2 is
     * totalRecords (optional). The marshaller and the Mapper both refer to these positions by
     * number.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalRecords", "totalRecords", null, true, Collections.<ResponseField.Condition>emptyList()) };

    final String __typename;

    final List<Result> result;

    final Integer totalRecords;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename must be present; result and totalRecords stay null when the response omits
     * them.
     */
    public Jobs(@NotNull String __typename, List<Result> result, Integer totalRecords) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.totalRecords = totalRecords;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Result> result() {
      return this.result;
    }

    public Integer totalRecords() {
      return this.totalRecords;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter walks the list in order and has each Result write itself through its
          // own marshaller, so the written order matches the list order.
          writer.writeList($responseFields[1], result, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result $item : (List<Result>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], totalRecords);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Jobs{"
          + "__typename=" + __typename + ", "
          + "result=" + result + ", "
          + "totalRecords=" + totalRecords
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Jobs) {
        Jobs that = (Jobs) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // result lists are compared with List.equals, so the same jobs in a different order make
        // two Jobs unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.totalRecords == null) ? (that.totalRecords == null) : this.totalRecords.equals(that.totalRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-and-XOR chain as Data, taken over three fields. With result and
        // totalRecords both null, the last two steps only multiply by 1000003 and XOR in 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        h ^= (totalRecords == null) ? 0 : totalRecords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Jobs> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Jobs map(ResponseReader reader) {
        // The reads follow the field indices 0, 1, 2. Each list item is mapped by the shared
        // resultFieldMapper, so one Result.Mapper serves the whole page.
        final String __typename = reader.readString($responseFields[0]);
        final List<Result> result = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        // Kept as a boxed Integer, so an absent total stays null instead of becoming 0.
        final Integer totalRecords = reader.readInt($responseFields[2]);
        return new Jobs(__typename, result, totalRecords);
      }
    }
  }

  public static class Result {
    /**
     * Thirteen fields at indices 0 to 12. Only pickup_location and brand_name are optional. sid is
     * read through the custom type CustomType.ID, type is an Int and payout is a Double.
     */
    static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("sid", "sid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("job_id", "job_id", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("location_code", "location_code", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("pickup_location", "pickup_location", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("brand_name", "brand_name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("time_start", "time_start", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("time_end", "time_end", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("time_start_utc", "time_start_utc", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("time_end_utc", "time_end_utc", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("payout", "payout", null, false, Collections.<ResponseField.Condition>emptyList()) };

    final String __typename;

    final String sid;

    final String job_id;

    /**
     * A primitive int: the Integer from readInt is unboxed in the Mapper, so a null value there
     * would throw NullPointerException during mapping.
     */
    final int type;

    final String location_code;

    final String address;

    final String pickup_location;

    final String brand_name;

    /**
     * The four time fields are kept as the raw strings received; nothing here parses them or
     * checks their format.
     */
    final String time_start;

    final String time_end;

    final String time_start_utc;

    final String time_end_utc;

    /**
     * A primitive double, unboxed from readDouble in the Mapper.
     */
    final double payout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @NotNull String sid, @NotNull String job_id,
        int type, @NotNull String location_code, @NotNull String address,
        String pickup_location, String brand_name, @NotNull String time_start,
        @NotNull String time_end, @NotNull String time_start_utc, @NotNull String time_end_utc,
        double payout) {
      // Ten string fields are checked for null, so a Result always carries them; pickup_location
      // and brand_name are stored without a check and may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sid = Utils.checkNotNull(sid, "sid == null");
      this.job_id = Utils.checkNotNull(job_id, "job_id == null");
      this.type = type;
      this.location_code = Utils.checkNotNull(location_code, "location_code == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.pickup_location = pickup_location;
      this.brand_name = brand_name;
      this.time_start = Utils.checkNotNull(time_start, "time_start == null");
      this.time_end = Utils.checkNotNull(time_end, "time_end == null");
      this.time_start_utc = Utils.checkNotNull(time_start_utc, "time_start_utc == null");
      this.time_end_utc = Utils.checkNotNull(time_end_utc, "time_end_utc == null");
      this.payout = payout;
    }

    public String __typename() {
      return this.__typename;
    }

    public String sid() {
      return this.sid;
    }

    public String job_id() {
      return this.job_id;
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

    public String pickup_location() {
      return this.pickup_location;
    }

    public String brand_name() {
      return this.brand_name;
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

    public double payout() {
      return this.payout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created for index 1. The custom type adapter then writes sid.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sid);
          writer.writeString($responseFields[2], job_id);
          writer.writeInt($responseFields[3], type);
          writer.writeString($responseFields[4], location_code);
          writer.writeString($responseFields[5], address);
          // These two calls may write null, matching the optional flags at indices 6 and 7.
          writer.writeString($responseFields[6], pickup_location);
          writer.writeString($responseFields[7], brand_name);
          writer.writeString($responseFields[8], time_start);
          writer.writeString($responseFields[9], time_end);
          writer.writeString($responseFields[10], time_start_utc);
          writer.writeString($responseFields[11], time_end_utc);
          writer.writeDouble($responseFields[12], payout);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "sid=" + sid + ", "
          + "job_id=" + job_id + ", "
          + "type=" + type + ", "
          + "location_code=" + location_code + ", "
          + "address=" + address + ", "
          + "pickup_location=" + pickup_location + ", "
          + "brand_name=" + brand_name + ", "
          + "time_start=" + time_start + ", "
          + "time_end=" + time_end + ", "
          + "time_start_utc=" + time_start_utc + ", "
          + "time_end_utc=" + time_end_utc + ", "
          + "payout=" + payout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // payout is compared by its bit pattern through Double.doubleToLongBits, so two NaN
        // payouts count as equal while 0.0 and -0.0 do not. This agrees with Double.hashCode
        // below.
        return (this.__typename.equals(that.__typename))
         && (this.sid.equals(that.sid))
         && (this.job_id.equals(that.job_id))
         && (this.type == that.type)
         && (this.location_code.equals(that.location_code))
         && (this.address.equals(that.address))
         && ((this.pickup_location == null) ? (that.pickup_location == null) : this.pickup_location.equals(that.pickup_location))
         && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
         && (this.time_start.equals(that.time_start))
         && (this.time_end.equals(that.time_end))
         && (this.time_start_utc.equals(that.time_start_utc))
         && (this.time_end_utc.equals(that.time_end_utc))
         && (Double.doubleToLongBits(this.payout) == Double.doubleToLongBits(that.payout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sid.hashCode();
        h *= 1000003;
        h ^= job_id.hashCode();
        h *= 1000003;
        // type is a primitive int and is XORed in as its own value.
        h ^= type;
        h *= 1000003;
        h ^= location_code.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        // The two optional strings add 0 to the hash when null, keeping hashCode consistent with
        // the null-aware checks in equals.
        h ^= (pickup_location == null) ? 0 : pickup_location.hashCode();
        h *= 1000003;
        h ^= (brand_name == null) ? 0 : brand_name.hashCode();
        h *= 1000003;
        h ^= time_start.hashCode();
        h *= 1000003;
        h ^= time_end.hashCode();
        h *= 1000003;
        h ^= time_start_utc.hashCode();
        h *= 1000003;
        h ^= time_end_utc.hashCode();
        h *= 1000003;
        // Double.valueOf(payout).hashCode() folds the 64-bit pattern into an int as bits ^ (bits
        // >>> 32).
        h ^= Double.valueOf(payout).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, and the cast assumes the adapter for CustomType.ID yields
        // a String; any other type throws ClassCastException here.
        final String sid = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String job_id = reader.readString($responseFields[2]);
        final int type = reader.readInt($responseFields[3]);
        final String location_code = reader.readString($responseFields[4]);
        final String address = reader.readString($responseFields[5]);
        final String pickup_location = reader.readString($responseFields[6]);
        final String brand_name = reader.readString($responseFields[7]);
        final String time_start = reader.readString($responseFields[8]);
        final String time_end = reader.readString($responseFields[9]);
        final String time_start_utc = reader.readString($responseFields[10]);
        final String time_end_utc = reader.readString($responseFields[11]);
        final double payout = reader.readDouble($responseFields[12]);
        // The arguments follow the constructor's parameter order, which is also the index order of
        // $responseFields.
        return new Result(__typename, sid, job_id, type, location_code, address, pickup_location, brand_name, time_start, time_end, time_start_utc, time_end_utc, payout);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists page, searchTerm, rowsPerPage and
     * account_id in that order. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final String searchTerm;

    private final int rowsPerPage;

    private final int account_id;

    /**
     * Package-private and unchecked: it relies on GetJobsQuery's constructor having already
     * rejected a null searchTerm. The fields and the map are filled from the same arguments, so
     * the accessors and valueMap() always agree.
     */
    Variables(final int page, @NotNull String searchTerm, final int rowsPerPage,
        final int account_id) {
      this.page = page;
      this.searchTerm = searchTerm;
      this.rowsPerPage = rowsPerPage;
      this.account_id = account_id;
      this.valueMap.put("page", page);
      this.valueMap.put("searchTerm", searchTerm);
      this.valueMap.put("rowsPerPage", rowsPerPage);
      this.valueMap.put("account_id", account_id);
    }

    public int page() {
      return this.page;
    }

    public String searchTerm() {
      return this.searchTerm;
    }

    public int rowsPerPage() {
      return this.rowsPerPage;
    }

    public int account_id() {
      return this.account_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, so they cannot change the variables sent
      // with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The four names written here must match the $ variable names declared in QUERY_DOCUMENT
          // and the variableName entries in Data.$responseFields; a mismatch leaves a declared
          // variable without a value.
          writer.writeInt("page", page);
          writer.writeString("searchTerm", searchTerm);
          writer.writeInt("rowsPerPage", rowsPerPage);
          writer.writeInt("account_id", account_id);
        }
      };
    }
  }

  /**
   * The int fields default to 0, so page, rowsPerPage or account_id left unset are sent as 0. Only
   * searchTerm has to be set before build().
   */
  public static final class Builder {
    private int page;

    private String searchTerm;

    private int rowsPerPage;

    private int account_id;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * No null check happens here; a null searchTerm is only caught in build().
     */
    public Builder searchTerm(@NotNull String searchTerm) {
      this.searchTerm = searchTerm;
      return this;
    }

    public Builder rowsPerPage(int rowsPerPage) {
      this.rowsPerPage = rowsPerPage;
      return this;
    }

    public Builder account_id(int account_id) {
      this.account_id = account_id;
      return this;
    }

    public GetJobsQuery build() {
      // This check repeats the constructor's, so a Builder missing searchTerm fails at build()
      // with the same "searchTerm == null" message.
      Utils.checkNotNull(searchTerm, "searchTerm == null");
      return new GetJobsQuery(page, searchTerm, rowsPerPage, account_id);
    }
  }
}
