/*
 * Describes the jobUnassigned GraphQL mutation for the Apollo client and follows the same layout
 * as JobCheckoutMutation: one JobInput variable goes in, and a nullable object of __typename, sid
 * and status comes back. Request bodies are built by OperationRequestBodyComposer from this
 * object, and the Variables marshaller writes the input under "input", which is bound to $input in
 * QUERY_DOCUMENT. Responses are parsed by SimpleOperationResponseParser, which uses the
 * Data.Mapper from responseFieldMapper, and that mapper delegates the nested object to
 * JobUnassigned.Mapper. The reading and writing of each class index the same $responseFields
 * array, so its entries must stay in the order of the query's selection set.
 */
package com.talrozo.driver.shift;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.talrozo.driver.shift.type.JobInput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The jobUnassigned mutation: its parsed Data is also its result.
 */
public final class JobUnassignedMutation implements Mutation<JobUnassignedMutation.Data, JobUnassignedMutation.Data, JobUnassignedMutation.Variables> {
  /**
   * operationId() returns this string; it is tied to this QUERY_DOCUMENT and is used when
   * composeRequestBody runs with autoPersistQueries true, so the two must be kept in step.
   */
  public static final String OPERATION_ID = "4a58f8614f484244a369a1fb2d1758b8236bb067a5f2e4dd634dbf4d00e52d26";

  /**
   * The fields are listed as __typename, sid, status, the order JobUnassigned.$responseFields
   * relies on; minify runs once, when the class is loaded.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation jobUnassigned($input: JobInput!) {\n"
        + "  jobUnassigned(input: $input) {\n"
        + "    __typename\n"
        + "    sid\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single instance for every request; it returns the name that follows the mutation keyword in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "jobUnassigned";
    }
  };

  /**
   * Final and created only in the constructor, so every body composed from this mutation sends the
   * same input.
   */
  private final JobUnassignedMutation.Variables variables;

  public JobUnassignedMutation(@NotNull JobInput input) {
    // Rejects a null input at construction, with the message "input == null", before any request
    // is built.
    Utils.checkNotNull(input, "input == null");
    variables = new JobUnassignedMutation.Variables(input);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public JobUnassignedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<JobUnassignedMutation.Data> responseFieldMapper() {
    // Each call builds a new mapper, which holds only a JobUnassigned.Mapper and no state from
    // earlier responses.
    return new JobUnassignedMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload arrives here: the JSON is read in full, and its data object is mapped
    // with responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the ByteString into an okio Buffer so it can take the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT stands in when no adapters are passed; it is used for the ID
    // scalar of sid.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the query text always goes
    // with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // With withQueryDocument false the body leaves out the query text, and the server has only
    // OPERATION_ID to go by.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is the result type too, so wrapping returns the same object, and null is passed through
    // as null.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull JobInput input;

    /**
     * Holds only the entry "input", put in by the constructor; valueMap() returns an unmodifiable
     * view of it rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull JobInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull JobInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is written as an object under the variable name "input"; its contents come
          // from JobInput.marshaller().
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The response: the jobUnassigned object, null when the server sent none.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field (the true argument), whose input argument points at the variable
     * named input; index 0 is shared by map and marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("jobUnassigned", "jobUnassigned", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable JobUnassigned jobUnassigned;

    public Data(@Nullable JobUnassigned jobUnassigned) {
      this.jobUnassigned = jobUnassigned;
    }

    public @Nullable JobUnassigned jobUnassigned() {
      return this.jobUnassigned;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When jobUnassigned is null, an explicit null is written for the field instead of an
          // object.
          writer.writeObject($responseFields[0], jobUnassigned != null ? jobUnassigned.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{" + "jobUnassigned=" + jobUnassigned + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final JobUnassigned.Mapper jobUnassignedFieldMapper = new JobUnassigned.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a JSON null, readObject yields null without calling the inner reader, so Data holds
        // a null jobUnassigned.
        final JobUnassigned jobUnassigned = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<JobUnassigned>() {
          @Override
          public JobUnassigned read(ResponseReader reader) {
            return jobUnassignedFieldMapper.map(reader);
          }
        });
        return new Data(jobUnassigned);
      }
    }
  }

  public static class JobUnassigned {
    /**
     * __typename is required; sid, the ID custom scalar, and status are nullable. Both the Mapper
     * and marshaller() read by position, so this order must hold.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sid", "sid", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String sid;

    final @Nullable String status;

    public JobUnassigned(@NotNull String __typename, @Nullable String sid, @Nullable String status) {
      // Only __typename may not be null; a missing sid or status is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sid = sid;
      this.status = status;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String sid() {
      return this.sid;
    }

    public @Nullable String status() {
      return this.status;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches index 1 being built by forCustomType, so sid is written with the ID
          // scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sid);
          writer.writeString($responseFields[2], status);
        }
      };
    }

    @Override
    public String toString() {
      return "JobUnassigned{" + "__typename=" + __typename + ", sid=" + sid + ", status=" + status + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<JobUnassigned> {
      @Override
      public JobUnassigned map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the adapter for CustomType.ID; that scalar's Java class is String.
        final String sid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String status = reader.readString($responseFields[2]);
        return new JobUnassigned(__typename, sid, status);
      }
    }
  }
}
