/*
 * Builds the request for a GraphQL query that asks for one page of active jobs, using a page
 * number, a search term, a page size and an account id, and turns the JSON reply into immutable
 * Java objects. A caller makes the query with the constructor or the Builder, and the four inputs
 * are held in Variables. composeRequestBody serializes the query text together with those
 * variables. On the way back, parse hands the reply to SimpleOperationResponseParser, which maps
 * it through Data.Mapper, then JobsActive.Mapper, then Result.Mapper once per list entry. The
 * marshallers walk the same tree in the opposite direction, and each of the three response classes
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
import org.jetbrains.annotations.Nullable;

public final class GetJobsActiveQuery implements Query<GetJobsActiveQuery.Data, GetJobsActiveQuery.Data, GetJobsActiveQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Treat it as an opaque fixed string that identifies this
   * operation.
   */
  public static final String OPERATION_ID = "7201c7089571061e81422ddc2aeb0c442664514477c8f62cacc60f8f2611dcdf";

  /**
   * The text is minified once, when the class loads. Each field selected here has a matching
   * descriptor in the $responseFields arrays of Data, JobsActive or Result. A field added here
   * without a matching descriptor there is never read into the objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getJobsActive($page: Int!, $searchTerm: String!, $rowsPerPage: Int!, $account_id: Int!) {\n"
        + "  jobsActive(input: {page: $page, searchTerm: $searchTerm, rowsPerPage: $rowsPerPage, account_id: $account_id}) {\n"
        + "    __typename\n"
        + "    result {\n"
        + "      __typename\n"
        + "      sid\n"
        + "      job_id\n"
        + "      type\n"
        + "      location_code\n"
        + "      address\n"
        + "      time_start\n"
        + "      brand_name\n"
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
   * The name returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getJobsActive";
    }
  };

  private final GetJobsActiveQuery.Variables variables;

  /**
   * Only searchTerm is checked. The int inputs have no range checks, so a page of 0 or a negative
   * rowsPerPage is passed to the server unchanged.
   */
  public GetJobsActiveQuery(int page, @NotNull String searchTerm, int rowsPerPage,
      int account_id) {
    // Utils.checkNotNull throws a NullPointerException with this message when searchTerm is null.
    // Variables is therefore never built with a null search term.
    Utils.checkNotNull(searchTerm, "searchTerm == null");
    variables = new GetJobsActiveQuery.Variables(page, searchTerm, rowsPerPage,
        account_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because Data is used both as the raw data type and as the
   * wrapped type of this Query.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GetJobsActiveQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, and that mapper builds its own nested JobsActive.Mapper.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This is the overload the other three parse methods end up calling. The parser reads the JSON
   * and builds Data through responseFieldMapper().
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so that it can go through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The general form, for callers that want automatic persisted queries or want to leave out the
   * query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds each input twice: in typed fields, used by the accessors and the marshaller, and in an
   * insertion-ordered map returned by valueMap(). Both are filled once in the constructor and
   * never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String searchTerm;

    private final int rowsPerPage;

    private final int account_id;

    /**
     * The LinkedHashMap keeps the order page, searchTerm, rowsPerPage, account_id. Being
     * transient, it is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside the package can only reach it through the query's
     * constructor, which has already null-checked searchTerm.
     */
    Variables(int page, @NotNull String searchTerm, int rowsPerPage, int account_id) {
      this.page = page;
      this.searchTerm = searchTerm;
      this.rowsPerPage = rowsPerPage;
      this.account_id = account_id;
      // The int values are autoboxed to Integer when they are stored in the map.
      this.valueMap.put("page", page);
      this.valueMap.put("searchTerm", searchTerm);
      this.valueMap.put("rowsPerPage", rowsPerPage);
      this.valueMap.put("account_id", account_id);
    }

    public int page() {
      return page;
    }

    public String searchTerm() {
      return searchTerm;
    }

    public int rowsPerPage() {
      return rowsPerPage;
    }

    public int account_id() {
      return account_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map. Since the backing map is only written in the
      // constructor, the view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under the same name that QUERY_DOCUMENT declares, such as $page. If a
      // name is changed on only one side, the server receives no value for that variable.
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings("SyntheticAccessor")
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("searchTerm", searchTerm);
          writer.writeInt("rowsPerPage", rowsPerPage);
          writer.writeInt("account_id", account_id);
        }
      };
    }
  }

  /**
   * Fields left unset keep Java's defaults: 0 for the ints and null for searchTerm. An unset int
   * is therefore sent as 0 and is not reported as an error.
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

    /**
     * Example: builder().page(2).rowsPerPage(20).account_id(7).build() with no searchTerm throws a
     * NullPointerException with the message "searchTerm == null" before any query object exists.
     */
    public GetJobsActiveQuery build() {
      Utils.checkNotNull(searchTerm, "searchTerm == null");
      return new GetJobsActiveQuery(page, searchTerm, rowsPerPage, account_id);
    }
  }

  /**
   * The root of the reply. It holds the single jobsActive object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * A single descriptor for the object field jobsActive. Its "input" argument maps each key to a
     * {kind: Variable, variableName: ...} entry, so the values come from Variables rather than
     * from literals. The true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("jobsActive", "jobsActive", new UnmodifiableMapBuilder<String, Object>(1)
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
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no jobsActive object.
     */
    final @Nullable GetJobsActiveQuery.JobsActive jobsActive;

    /**
     * The $toString and $hashCode caches are volatile, so other threads see them once set. Two
     * threads may both compute a value, but they always compute the same result from the final
     * fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetJobsActiveQuery.JobsActive jobsActive) {
      this.jobsActive = jobsActive;
    }

    public @Nullable GetJobsActiveQuery.JobsActive jobsActive() {
      return this.jobsActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when jobsActive is absent. Otherwise it delegates to the nested
          // object's marshaller.
          writer.writeObject($responseFields[0], jobsActive != null ? jobsActive.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built lazily on the first call. Because every field is final, the cached
      // string never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "jobsActive=" + jobsActive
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
        return ((this.jobsActive == null) ? (that.jobsActive == null) : this.jobsActive.equals(that.jobsActive));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with jobsActive null, h = 1 * 1000003 ^ 0 = 1000003. The result is then cached,
      // and the flag is set only after $hashCode is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (jobsActive == null) ? 0 : jobsActive.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetJobsActiveQuery.JobsActive.Mapper jobsActiveFieldMapper = new GetJobsActiveQuery.JobsActive.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader for jobsActive is handed to the shared jobsActiveFieldMapper to build
        // the object.
        final GetJobsActiveQuery.JobsActive jobsActive = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetJobsActiveQuery.JobsActive>() {
          @Override
          public GetJobsActiveQuery.JobsActive read(ResponseReader reader) {
            return jobsActiveFieldMapper.map(reader);
          }
        });
        return new Data(jobsActive);
      }
    }
  }

  /**
   * One page of results: the list of job rows plus a totalRecords count. Both may be null.
   */
  public static class JobsActive {
    /**
     * The marshaller and the mapper refer to these descriptors by position: 0 is __typename, 1 is
     * result, 2 is totalRecords. The false flag on __typename marks it as required, while the
     * other two are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("result", "result", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalRecords", "totalRecords", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<GetJobsActiveQuery.Result> result;

    final @Nullable Integer totalRecords;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public JobsActive(@NotNull String __typename, @Nullable List<GetJobsActiveQuery.Result> result,
        @Nullable Integer totalRecords) {
      // Throws a NullPointerException if the reply leaves out __typename, since the descriptor
      // marks that field as required.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.result = result;
      this.totalRecords = totalRecords;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<GetJobsActiveQuery.Result> result() {
      return this.result;
    }

    public @Nullable Integer totalRecords() {
      return this.totalRecords;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each list item through that Result's own marshaller, so the nested rows are
          // serialized with the same field layout that the mapper reads.
          writer.writeList($responseFields[1], result, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetJobsActiveQuery.Result) item).marshaller());
              }
            }
          });
          // writeInt takes an Integer, so a null totalRecords is written as null.
          writer.writeInt($responseFields[2], totalRecords);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "JobsActive{"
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
      if (o instanceof JobsActive) {
        JobsActive that = (JobsActive) o;
        // Nullable fields are compared with a null-aware check. The result lists are compared
        // element by element, which uses Result.equals.
        return this.__typename.equals(that.__typename)
         && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
         && ((this.totalRecords == null) ? (that.totalRecords == null) : this.totalRecords.equals(that.totalRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 then xor scheme as Data, over three fields, with 0
      // standing in for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    public static final class Mapper implements ResponseFieldMapper<JobsActive> {
      /**
       * One Result.Mapper is shared by every element of the list, because it keeps no state
       * between calls.
       */
      final GetJobsActiveQuery.Result.Mapper resultFieldMapper = new GetJobsActiveQuery.Result.Mapper();

      @Override
      public JobsActive map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once for each list element, and each element is mapped into a
        // Result by resultFieldMapper.
        final List<GetJobsActiveQuery.Result> result = reader.readList($responseFields[1], new ResponseReader.ListReader<GetJobsActiveQuery.Result>() {
          @Override
          public GetJobsActiveQuery.Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetJobsActiveQuery.Result>() {
              @Override
              public GetJobsActiveQuery.Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        // Read as a boxed Integer, so a missing or null count stays null.
        final Integer totalRecords = reader.readInt($responseFields[2]);
        return new JobsActive(__typename, result, totalRecords);
      }
    }
  }

  /**
   * One job row from the reply. Every field except brand_name is required.
   */
  public static class Result {
    /**
     * Twelve descriptors, used by index in the marshaller and the mapper. brand_name is the only
     * optional one. sid is declared with CustomType.ID, so it is read and written through the
     * scalar adapter for that type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sid", "sid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("job_id", "job_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("location_code", "location_code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_start", "time_start", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brand_name", "brand_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_end", "time_end", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_start_utc", "time_start_utc", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time_end_utc", "time_end_utc", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("payout", "payout", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String sid;

    final @NotNull String job_id;

    /**
     * type and payout are primitives, so they cannot hold null and need no null check.
     */
    final int type;

    final @NotNull String location_code;

    final @NotNull String address;

    final @NotNull String time_start;

    final @Nullable String brand_name;

    final @NotNull String time_end;

    final @NotNull String time_start_utc;

    final @NotNull String time_end_utc;

    final double payout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @NotNull String sid, @NotNull String job_id, int type,
        @NotNull String location_code, @NotNull String address, @NotNull String time_start,
        @Nullable String brand_name, @NotNull String time_end, @NotNull String time_start_utc,
        @NotNull String time_end_utc, double payout) {
      // Every required String is null-checked here, which makes a reply missing any of them fail
      // with a NullPointerException that names the field. brand_name is stored without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sid = Utils.checkNotNull(sid, "sid == null");
      this.job_id = Utils.checkNotNull(job_id, "job_id == null");
      this.type = type;
      this.location_code = Utils.checkNotNull(location_code, "location_code == null");
      this.address = Utils.checkNotNull(address, "address == null");
      this.time_start = Utils.checkNotNull(time_start, "time_start == null");
      this.brand_name = brand_name;
      this.time_end = Utils.checkNotNull(time_end, "time_end == null");
      this.time_start_utc = Utils.checkNotNull(time_start_utc, "time_start_utc == null");
      this.time_end_utc = Utils.checkNotNull(time_end_utc, "time_end_utc == null");
      this.payout = payout;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String sid() {
      return this.sid;
    }

    public @NotNull String job_id() {
      return this.job_id;
    }

    public int type() {
      return this.type;
    }

    public @NotNull String location_code() {
      return this.location_code;
    }

    public @NotNull String address() {
      return this.address;
    }

    public @NotNull String time_start() {
      return this.time_start;
    }

    public @Nullable String brand_name() {
      return this.brand_name;
    }

    public @NotNull String time_end() {
      return this.time_end;
    }

    public @NotNull String time_start_utc() {
      return this.time_start_utc;
    }

    public @NotNull String time_end_utc() {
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
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was
          // created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sid);
          writer.writeString($responseFields[2], job_id);
          // The int is autoboxed, because writeInt takes an Integer.
          writer.writeInt($responseFields[3], type);
          writer.writeString($responseFields[4], location_code);
          writer.writeString($responseFields[5], address);
          writer.writeString($responseFields[6], time_start);
          writer.writeString($responseFields[7], brand_name);
          writer.writeString($responseFields[8], time_end);
          writer.writeString($responseFields[9], time_start_utc);
          writer.writeString($responseFields[10], time_end_utc);
          writer.writeDouble($responseFields[11], payout);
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
          + "time_start=" + time_start + ", "
          + "brand_name=" + brand_name + ", "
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
        // payout is compared through doubleToLongBits. As a result, two NaN values count as equal,
        // while 0.0 and -0.0 count as different.
        return this.__typename.equals(that.__typename)
         && this.sid.equals(that.sid)
         && this.job_id.equals(that.job_id)
         && this.type == that.type
         && this.location_code.equals(that.location_code)
         && this.address.equals(that.address)
         && this.time_start.equals(that.time_start)
         && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name))
         && this.time_end.equals(that.time_end)
         && this.time_start_utc.equals(that.time_start_utc)
         && this.time_end_utc.equals(that.time_end_utc)
         && Double.doubleToLongBits(this.payout) == Double.doubleToLongBits(that.payout);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // type is xored in directly as an int, and payout goes in through Double.hashCode. This
      // keeps the hash consistent with the bit-based comparison in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sid.hashCode();
        h *= 1000003;
        h ^= job_id.hashCode();
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= location_code.hashCode();
        h *= 1000003;
        h ^= address.hashCode();
        h *= 1000003;
        h ^= time_start.hashCode();
        h *= 1000003;
        h ^= (brand_name == null) ? 0 : brand_name.hashCode();
        h *= 1000003;
        h ^= time_end.hashCode();
        h *= 1000003;
        h ^= time_start_utc.hashCode();
        h *= 1000003;
        h ^= time_end_utc.hashCode();
        h *= 1000003;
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
        // The generic result is assigned to a String, so the adapter used for CustomType.ID must
        // produce a String. Any other type fails with a ClassCastException here.
        final String sid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String job_id = reader.readString($responseFields[2]);
        // readInt returns an Integer. Unboxing it into an int throws a NullPointerException if the
        // reply has null for type.
        final int type = reader.readInt($responseFields[3]);
        final String location_code = reader.readString($responseFields[4]);
        final String address = reader.readString($responseFields[5]);
        final String time_start = reader.readString($responseFields[6]);
        final String brand_name = reader.readString($responseFields[7]);
        final String time_end = reader.readString($responseFields[8]);
        final String time_start_utc = reader.readString($responseFields[9]);
        final String time_end_utc = reader.readString($responseFields[10]);
        // The same unboxing applies here: a null payout in the reply throws a NullPointerException
        // at this line.
        final double payout = reader.readDouble($responseFields[11]);
        // The constructor then null-checks the required String fields, so a missing string fails
        // there with a message that names the field.
        return new Result(__typename, sid, job_id, type, location_code, address, time_start, brand_name, time_end, time_start_utc, time_end_utc, payout);
      }
    }
  }
}
