/*
 * Builds and decodes a paged GraphQL query that fetches available jobs for an account, filtered by
 * a search term. A caller creates the query through the constructor or the Builder, which packs
 * page, searchTerm, rowsPerPage and account_id into an immutable Variables object. The query
 * exposes the document, id and variables, and composeRequestBody() hands them to the library's
 * body composer. Responses are decoded top-down: Data.Mapper reads the jobsAvailable object,
 * JobsAvailable.Mapper reads its typename, result list and totalRecords, and Result.Mapper reads
 * each job row. Each nested class's mapper and marshaller address fields by position in that
 * class's $responseFields array, so all three must stay aligned.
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

public final class GetJobsAvailableQuery implements Query<GetJobsAvailableQuery.Data, GetJobsAvailableQuery.Data, GetJobsAvailableQuery.Variables> {
    /**
     * A fixed identifier returned by operationId(). It is not derived from QUERY_DOCUMENT at
     * runtime, so editing the document does not change it.
     */
    public static final String OPERATION_ID = "54df02030ec325ae621748f0085db72f23ff111537c4327249b94513fcf95a11";

    /**
     * Minified once, when the class is initialized. The names $page, $searchTerm, $rowsPerPage and
     * $account_id must match the keys written by Variables.marshaller() and the variableName
     * entries in Data.$responseFields. The selected fields must match the ResponseField arrays
     * that the mappers read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getJobsAvailable($page: Int!, $searchTerm: String!, $rowsPerPage: Int!, $account_id: Int!) {\n"
            + "  jobsAvailable(input: {page: $page, searchTerm: $searchTerm, rowsPerPage: $rowsPerPage, account_id: $account_id}) {\n"
            + "    __typename\n"
            + "    result {\n"
            + "      __typename\n"
            + "      sid\n"
            + "      job_id\n"
            + "      type\n"
            + "      location_code\n"
            + "      address\n"
            + "      time_start\n"
            + "      time_end\n"
            + "      time_start_utc\n"
            + "      time_end_utc\n"
            + "      payout\n"
            + "      brand_name\n"
            + "    }\n"
            + "    totalRecords\n"
            + "  }\n"
            + "}"
    );

    /**
     * An anonymous constant, so name() hands out one shared instance; the returned name matches
     * the operation name in the query document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getJobsAvailable";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() and every
     * composed request body sees the same values.
     */
    private final GetJobsAvailableQuery.Variables variables;

    /**
     * Only searchTerm is checked because the three ints are primitives and cannot be null. Their
     * values, including zero or negatives, are passed on without any range check.
     */
    public GetJobsAvailableQuery(int page, @NotNull String searchTerm, int rowsPerPage, int account_id) {
        Utils.checkNotNull(searchTerm, "searchTerm == null");
        variables = new GetJobsAvailableQuery.Variables(page, searchTerm, rowsPerPage, account_id);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetJobsAvailableQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<GetJobsAvailableQuery.Data> responseFieldMapper() {
        return new GetJobsAvailableQuery.Data.Mapper();
    }

    /**
     * The parsed data and the wrapped data are the same class for this query, so the value is
     * returned unchanged.
     */
    @Override
    public GetJobsAvailableQuery.Data wrapData(GetJobsAvailableQuery.Data data) {
        return data;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Delegates to the library parser, which is given this query and so its responseFieldMapper()
     * for building Data; the other three parse overloads all end up here.
     */
    @Override
    public Response<GetJobsAvailableQuery.Data> parse(BufferedSource source,
                                                      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can consume them.
     */
    @Override
    public Response<GetJobsAvailableQuery.Data> parse(ByteString byteString,
                                                      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Same as the two-argument form but with the library's default scalar adapters, which are what
     * reading the custom scalar sid then relies on.
     */
    @Override
    public Response<GetJobsAvailableQuery.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<GetJobsAvailableQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the
     * full query text. The three-argument overload lets the caller choose both flags.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * An alternative to the constructor; see Builder for what happens to values that are never
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Immutable holder for the four query inputs, exposed both as a map and through a marshaller
     * that writes them in the same order.
     */
    public static final class Variables extends Operation.Variables {
        private final int page;

        private final String searchTerm;

        private final int rowsPerPage;

        private final int account_id;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists page, searchTerm, rowsPerPage
         * and account_id in that order. Being transient, the map is left out of default Java
         * serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private: instances come only from the query's constructor, which has already
         * rejected a null searchTerm.
         */
        Variables(int page, @NotNull String searchTerm, int rowsPerPage, int account_id) {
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

        /**
         * Returns a read-only view over the internal map, so callers cannot add or change
         * variables after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same four values as valueMap(), under the exact variable names declared in
         * QUERY_DOCUMENT. A key renamed here would no longer match the $-names in the document.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("page", Variables.this.page);
                    writer.writeString("searchTerm", Variables.this.searchTerm);
                    writer.writeInt("rowsPerPage", Variables.this.rowsPerPage);
                    writer.writeInt("account_id", Variables.this.account_id);
                }
            };
        }
    }

    /**
     * Root of the response: it holds the single jobsAvailable object, which may be null because
     * its field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * One object field whose arguments map builds the input object from variable references,
         * mirroring the jobsAvailable(input: {...}) call in the document. The true flag marks the
         * field optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("jobsAvailable", "jobsAvailable", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("input", new UnmodifiableMapBuilder<String, Object>(4)
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
                        .put("searchTerm", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "searchTerm").build())
                        .put("rowsPerPage", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "rowsPerPage").build())
                        .put("account_id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "account_id").build())
                        .build())
                    .build(), true, Collections.emptyList())
        };

        /**
         * Null when the response carries no jobsAvailable object.
         */
        final @Nullable JobsAvailable jobsAvailable;

        /**
         * Caches for toString() and hashCode(). They are volatile so a value computed by one
         * thread is visible to others, and a race that recomputes yields the same value because
         * every field is final.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * This flag, rather than a zero check on $hashCode, marks the hash as computed, since zero
         * is itself a valid hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable JobsAvailable jobsAvailable) {
            this.jobsAvailable = jobsAvailable;
        }

        public @Nullable JobsAvailable jobsAvailable() {
            return this.jobsAvailable;
        }

        /**
         * Serializes Data back into response form, writing null for the object when jobsAvailable
         * is absent instead of calling its marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], jobsAvailable != null ? jobsAvailable.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call; later calls return the cached string.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "jobsAvailable=" + jobsAvailable
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two Data objects are equal when both jobsAvailable values are null, or when they are
            // equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.jobsAvailable == null) ? (that.jobsAvailable == null) : this.jobsAvailable.equals(that.jobsAvailable));
            }
            return false;
        }

        /**
         * Seeds h with 1 and multiplies it by 1000003 before XOR-ing in the field hash. With a
         * null jobsAvailable the result is 1 * 1000003 ^ 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (jobsAvailable == null) ? 0 : jobsAvailable.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * One JobsAvailable.Mapper is reused for every read; it holds only a stateless
         * Result.Mapper, so no state carries over between responses.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final JobsAvailable.Mapper jobsAvailableFieldMapper = new JobsAvailable.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the nested object to the callback, whose reader is scoped to
                // that object's own fields.
                final JobsAvailable jobsAvailable = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<JobsAvailable>() {
                    @Override
                    public JobsAvailable read(ResponseReader reader) {
                        return jobsAvailableFieldMapper.map(reader);
                    }
                });
                return new Data(jobsAvailable);
            }
        }
    }

    /**
     * The object returned under jobsAvailable: a list of Result rows plus a totalRecords count,
     * both optional.
     */
    public static class JobsAvailable {
        /**
         * Index 0 is the typename, 1 is the result list and 2 is totalRecords; marshaller() and
         * Mapper.map() address fields by these indices.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("result", "result", null, true, Collections.emptyList()),
                ResponseField.forInt("totalRecords", "totalRecords", null, true, Collections.emptyList())
        };

        /**
         * Required; the constructor rejects null.
         */
        final @NotNull String __typename;

        /**
         * Null when the response has no list.
         */
        final @Nullable List<Result> result;

        final @Nullable Integer totalRecords;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; result and totalRecords are stored as given, null included.
         */
        public JobsAvailable(@NotNull String __typename, @Nullable List<Result> result, @Nullable Integer totalRecords) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.result = result;
            this.totalRecords = totalRecords;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable List<Result> result() {
            return this.result;
        }

        public @Nullable
        Integer totalRecords() {
            return this.totalRecords;
        }

        /**
         * Writes the fields in array order. The list writer turns each Result into a nested object
         * through that row's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], result, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast back to List<Result>; this holds because the
                            // items passed in are this object's result list.
                            for (Result resultIterator: (List<Result>) items) {
                                listItemWriter.writeObject(resultIterator.marshaller());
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
                $toString = "JobsAvailable{"
                    + "__typename=" + __typename + ", "
                    + "result=" + result + ", "
                    + "totalRecords=" + totalRecords
                    + "}";
            }
            return $toString;
        }

        /**
         * Compares the non-null typename directly and uses null-aware checks for the two optional
         * fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof JobsAvailable) {
                JobsAvailable that = (JobsAvailable) o;
                return this.__typename.equals(that.__typename)
                    && ((this.result == null) ? (that.result == null) : this.result.equals(that.result))
                    && ((this.totalRecords == null) ? (that.totalRecords == null) : this.totalRecords.equals(that.totalRecords));
            }
            return false;
        }

        /**
         * Uses the same multiply-then-XOR chain as Data, with one round per field in declaration
         * order. Null optional fields contribute 0, and overflow simply wraps in int arithmetic.
         */
        @Override
        public int hashCode() {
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

        /**
         * Reads the fields in array order and hands each list item to one shared Result.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<JobsAvailable> {
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            @Override
            public JobsAvailable map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // For each element, the list reader opens a nested object reader and maps it into
                // a Result.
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
                // Read as a boxed Integer so a missing count stays null.
                final Integer totalRecords = reader.readInt($responseFields[2]);
                return new JobsAvailable(__typename, result, totalRecords);
            }
        }
    }

    /**
     * One job row: identifiers, location, start and end times as strings in both local and UTC
     * form, a payout and an optional brand name.
     */
    public static class Result {
        /**
         * Only brand_name is optional. sid is declared as the custom ID scalar, which is why
         * marshaller() and Mapper cast index 1 to CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("sid", "sid", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("job_id", "job_id", null, false, Collections.emptyList()),
                ResponseField.forInt("type", "type", null, false, Collections.emptyList()),
                ResponseField.forString("location_code", "location_code", null, false, Collections.emptyList()),
                ResponseField.forString("address", "address", null, false, Collections.emptyList()),
                ResponseField.forString("time_start", "time_start", null, false, Collections.emptyList()),
                ResponseField.forString("time_end", "time_end", null, false, Collections.emptyList()),
                ResponseField.forString("time_start_utc", "time_start_utc", null, false, Collections.emptyList()),
                ResponseField.forString("time_end_utc", "time_end_utc", null, false, Collections.emptyList()),
                ResponseField.forDouble("payout", "payout", null, false, Collections.emptyList()),
                ResponseField.forString("brand_name", "brand_name", null, true, Collections.emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String sid;

        final @NotNull String job_id;

        /**
         * A primitive because the field is non-optional; Mapper unboxes the value it reads
         * straight into it.
         */
        final int type;

        final @NotNull String location_code;

        final @NotNull String address;

        final @NotNull String time_start;

        final @NotNull String time_end;

        final @NotNull String time_start_utc;

        final @NotNull String time_end_utc;

        /**
         * Stored as a primitive double; equality compares bit patterns, see equals().
         */
        final double payout;

        final @Nullable String brand_name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every String except brand_name is null-checked, so a Result never holds a null required
         * field. type and payout are primitives and need no check.
         */
        public Result(@NotNull String __typename, @NotNull String sid, @NotNull String job_id, int type,
                      @NotNull String location_code, @NotNull String address, @NotNull String time_start,
                      @NotNull String time_end, @NotNull String time_start_utc, @NotNull String time_end_utc,
                      double payout, @Nullable String brand_name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sid = Utils.checkNotNull(sid, "sid == null");
            this.job_id = Utils.checkNotNull(job_id, "job_id == null");
            this.type = type;
            this.location_code = Utils.checkNotNull(location_code, "location_code == null");
            this.address = Utils.checkNotNull(address, "address == null");
            this.time_start = Utils.checkNotNull(time_start, "time_start == null");
            this.time_end = Utils.checkNotNull(time_end, "time_end == null");
            this.time_start_utc = Utils.checkNotNull(time_start_utc, "time_start_utc == null");
            this.time_end_utc = Utils.checkNotNull(time_end_utc, "time_end_utc == null");
            this.payout = payout;
            this.brand_name = brand_name;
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

        public @Nullable
        String brand_name() {
            return this.brand_name;
        }

        /**
         * Writes all twelve fields in $responseFields order; index 1 goes through writeCustom so
         * sid is written as the ID custom scalar.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sid);
                    writer.writeString($responseFields[2], job_id);
                    writer.writeInt($responseFields[3], type);
                    writer.writeString($responseFields[4], location_code);
                    writer.writeString($responseFields[5], address);
                    writer.writeString($responseFields[6], time_start);
                    writer.writeString($responseFields[7], time_end);
                    writer.writeString($responseFields[8], time_start_utc);
                    writer.writeString($responseFields[9], time_end_utc);
                    writer.writeDouble($responseFields[10], payout);
                    writer.writeString($responseFields[11], brand_name);
                }
            };
        }

        /**
         * Includes every field, with payout in Double's string form, and caches the string after
         * the first call.
         */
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
                        + "time_end=" + time_end + ", "
                        + "time_start_utc=" + time_start_utc + ", "
                        + "time_end_utc=" + time_end_utc + ", "
                        + "payout=" + payout + ", "
                        + "brand_name=" + brand_name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // payout is compared with Double.doubleToLongBits, so two NaN payouts count as equal
            // while 0.0 and -0.0 do not. This matches the Double hash used in hashCode().
            if (o instanceof Result) {
                Result that = (Result) o;
                return this.__typename.equals(that.__typename)
                        && this.sid.equals(that.sid)
                        && this.job_id.equals(that.job_id)
                        && this.type == that.type
                        && this.location_code.equals(that.location_code)
                        && this.address.equals(that.address)
                        && this.time_start.equals(that.time_start)
                        && this.time_end.equals(that.time_end)
                        && this.time_start_utc.equals(that.time_start_utc)
                        && this.time_end_utc.equals(that.time_end_utc)
                        && Double.doubleToLongBits(this.payout) == Double.doubleToLongBits(that.payout)
                        && ((this.brand_name == null) ? (that.brand_name == null) : this.brand_name.equals(that.brand_name));
            }
            return false;
        }

        /**
         * Twelve multiply-then-XOR rounds over the fields in declaration order. type is XOR-ed in
         * directly as an int, payout goes in through Double.valueOf(payout).hashCode(), and a null
         * brand_name adds 0.
         */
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
                h ^= Double.valueOf(payout).hashCode();
                h *= 1000003;
                h ^= (brand_name == null) ? 0 : brand_name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no fields, so JobsAvailable.Mapper can share one instance across every row.
         */
        public static final class Mapper implements ResponseFieldMapper<Result> {
            @Override
            public Result map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast is needed because readCustomType takes a CustomTypeField; index 1 was
                // built with forCustomType.
                final String sid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String job_id = reader.readString($responseFields[2]);
                // Unboxed straight into a primitive because type is a non-optional field; payout
                // below is read the same way.
                final int type = reader.readInt($responseFields[3]);
                final String location_code = reader.readString($responseFields[4]);
                final String address = reader.readString($responseFields[5]);
                final String time_start = reader.readString($responseFields[6]);
                final String time_end = reader.readString($responseFields[7]);
                final String time_start_utc = reader.readString($responseFields[8]);
                final String time_end_utc = reader.readString($responseFields[9]);
                final double payout = reader.readDouble($responseFields[10]);
                final String brand_name = reader.readString($responseFields[11]);
                // The constructor rejects a null in any required string field, so a row missing
                // one fails here rather than later.
                return new Result(__typename, sid, job_id, type, location_code, address, time_start, time_end,
                        time_start_utc, time_end_utc, payout, brand_name);
            }
        }
    }

    /**
     * A mutable accumulator that checks nothing until build(). Ints that are never set stay 0, and
     * a searchTerm that is never set stays null.
     */
    public static final class Builder {
        private int page;

        private @NotNull String searchTerm;

        private int rowsPerPage;

        private int account_id;

        /**
         * Package-private; obtain instances through GetJobsAvailableQuery.builder().
         */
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
         * Rejects a missing searchTerm before calling the constructor, which checks it again. The
         * ints pass through as set, so page, rowsPerPage and account_id are 0 when never given.
         */
        public GetJobsAvailableQuery build() {
            Utils.checkNotNull(searchTerm, "searchTerm == null");
            return new GetJobsAvailableQuery(page, searchTerm, rowsPerPage, account_id);
        }
    }
}
