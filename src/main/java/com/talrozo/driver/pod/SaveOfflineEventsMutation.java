/*
 * Sends a token and a data string to the saveOfflineEvents field and reads back its __typename and
 * a nullable integer status. The constructor checks both strings and keeps them in Variables,
 * which the request composer reads through valueMap and marshaller; the flags passed to the
 * composer choose whether the query document is included and whether the persisted-query form is
 * used. Parsing runs through SimpleOperationResponseParser with the Data.Mapper from
 * responseFieldMapper, and that mapper hands the nested object to SaveOfflineEvents.Mapper. Data
 * and SaveOfflineEvents also carry marshallers that write the same fields back out in the order of
 * their $responseFields tables.
 */
package com.talrozo.driver.pod;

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
 * The SaveOfflineEventsMutation mutation: its parsed Data is also its result.
 */
public final class SaveOfflineEventsMutation implements Mutation<SaveOfflineEventsMutation.Data, SaveOfflineEventsMutation.Data, SaveOfflineEventsMutation.Variables> {
  /**
   * Returned by operationId() and used by the composer when the persisted-query form is requested.
   */
  public static final String OPERATION_ID = "3cb47bbab00e78180d56e44d24f12e83b9f28f89b3e02ca9f2dfb8a5404f0274";

  /**
   * Minified once at class load; both variables are non-null strings placed into an inline input
   * object, so the server receives them as input.token and input.data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SaveOfflineEventsMutation($token: String!, $data: String!) {\n"
        + "  saveOfflineEvents(input: {token: $token, data: $data}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaveOfflineEventsMutation";
    }
  };

  private final SaveOfflineEventsMutation.Variables variables;

  /**
   * Both checks throw before Variables is built, so a Variables instance never holds a null token
   * or data.
   */
  public SaveOfflineEventsMutation(@NotNull String token, @NotNull String data) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(data, "data == null");
    variables = new SaveOfflineEventsMutation.Variables(token, data);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveOfflineEventsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveOfflineEventsMutation.Data> responseFieldMapper() {
    return new SaveOfflineEventsMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response and applies the mapper from responseFieldMapper, returning the
    // mapped Data inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is written into an okio Buffer so both overloads share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // The default adapters are enough here, since this operation reads and writes only String and
    // Int fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no persisted-query form and the full query document included.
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
    // Callers that want persisted queries pass their flags straight through to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed type and the result type, so it is returned as is.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String token;

    private final @NotNull String data;

    /**
     * Transient, so it stays out of Java serialization; the LinkedHashMap keeps insertion order,
     * token before data.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String token, @NotNull String data) {
      this.token = token;
      this.data = data;
      this.valueMap.put("token", token);
      this.valueMap.put("data", data);
    }

    public @NotNull String token() {
      return token;
    }

    public @NotNull String data() {
      return data;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; a put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written in the same order the document declares the variables.
          writer.writeString("token", token);
          writer.writeString("data", data);
        }
      };
    }
  }

  /**
   * The response: the saveOfflineEvents object, null when the server sent none.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose arguments map input.token and input.data to the variables
     * named token and data; the true flag lets the field be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveOfflineEvents", "saveOfflineEvents", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("token", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "token").build()).put("data", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "data").build()).build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable SaveOfflineEvents saveOfflineEvents;

    public Data(@Nullable SaveOfflineEvents saveOfflineEvents) {
      this.saveOfflineEvents = saveOfflineEvents;
    }

    public @Nullable SaveOfflineEvents saveOfflineEvents() {
      return this.saveOfflineEvents;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing saveOfflineEvents object is written as null rather than skipped.
          writer.writeObject($responseFields[0], saveOfflineEvents != null ? saveOfflineEvents.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{" + "saveOfflineEvents=" + saveOfflineEvents + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each map call.
       */
      final SaveOfflineEvents.Mapper saveOfflineEventsFieldMapper = new SaveOfflineEvents.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the nested mapper only when the field holds an object; a null field
        // leaves saveOfflineEvents null.
        final SaveOfflineEvents saveOfflineEvents = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveOfflineEvents>() {
          @Override
          public SaveOfflineEvents read(ResponseReader reader) {
            return saveOfflineEventsFieldMapper.map(reader);
          }
        });
        return new Data(saveOfflineEvents);
      }
    }
  }

  public static class SaveOfflineEvents {
    /**
     * The false flag makes __typename required; the true flag lets status be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer status;

    public SaveOfflineEvents(@NotNull String __typename, @Nullable Integer status) {
      // A response lacking __typename fails here with the given message, while a null status is
      // kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer status() {
      return this.status;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null status is written as null.
          writer.writeInt($responseFields[1], status);
        }
      };
    }

    @Override
    public String toString() {
      return "SaveOfflineEvents{" + "__typename=" + __typename + ", status=" + status + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<SaveOfflineEvents> {
      @Override
      public SaveOfflineEvents map(ResponseReader reader) {
        // Fields are read in table order; readInt yields null when status is null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer status = reader.readInt($responseFields[1]);
        return new SaveOfflineEvents(__typename, status);
      }
    }
  }
}
