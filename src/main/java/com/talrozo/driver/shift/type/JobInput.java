/*
 * Holds the argument values of the job mutations and writes them as one GraphQL input object.
 * Values are gathered in Builder; build() checks the three required strings, and the
 * package-private constructor then stores everything, after which the object is only read. The
 * Variables of JobCheckoutMutation and JobUnassignedMutation call marshaller(), which writes every
 * field in a fixed order.
 */
package com.talrozo.driver.shift.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The JobInput argument of the job mutations. action_note and action_reason are optional and are
 * written only when set.
 */
public final class JobInput implements InputType {
  private final int sid;

  private final int account_id;

  private final @NotNull String job_id;

  private final @NotNull String email;

  /**
   * Wrapped in Input, so a value that was never set (defined false) differs from a set one;
   * action_note() returns .value, which is null both when unset and when set to null.
   */
  private final Input<String> action_note;

  private final Input<String> action_reason;

  private final int action_by;

  private final @NotNull String action_by_role;

  private final double final_payout;

  private final int time_on_job;

  JobInput(int sid, int account_id, @NotNull String job_id, @NotNull String email,
      Input<String> action_note, Input<String> action_reason, int action_by,
      @NotNull String action_by_role, double final_payout, int time_on_job) {
    this.sid = sid;
    this.account_id = account_id;
    this.job_id = job_id;
    this.email = email;
    this.action_note = action_note;
    this.action_reason = action_reason;
    this.action_by = action_by;
    this.action_by_role = action_by_role;
    this.final_payout = final_payout;
    this.time_on_job = time_on_job;
  }

  public int sid() {
    return this.sid;
  }

  public int account_id() {
    return this.account_id;
  }

  public @NotNull String job_id() {
    return this.job_id;
  }

  public @NotNull String email() {
    return this.email;
  }

  public @Nullable String action_note() {
    return this.action_note.value;
  }

  public @Nullable String action_reason() {
    return this.action_reason.value;
  }

  public int action_by() {
    return this.action_by;
  }

  public @NotNull String action_by_role() {
    return this.action_by_role;
  }

  public double final_payout() {
    return this.final_payout;
  }

  public int time_on_job() {
    return this.time_on_job;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The ints and the double are written on every call, so a Builder setter that was never
        // called sends 0 or 0.0, for example sid 0.
        writer.writeInt("sid", sid);
        writer.writeInt("account_id", account_id);
        writer.writeString("job_id", job_id);
        writer.writeString("email", email);
        // Skipped only when the Builder setter was never called; once it was called, even with
        // null, defined is true and an explicit null is sent.
        if (action_note.defined) {
          writer.writeString("action_note", action_note.value);
        }
        if (action_reason.defined) {
          writer.writeString("action_reason", action_reason.value);
        }
        writer.writeInt("action_by", action_by);
        writer.writeString("action_by_role", action_by_role);
        writer.writeDouble("final_payout", final_payout);
        writer.writeInt("time_on_job", time_on_job);
      }
    };
  }

  public static final class Builder {
    private int sid;

    private int account_id;

    /**
     * Annotated NotNull but null until job_id() is called; the check happens only in build().
     */
    private @NotNull String job_id;

    private @NotNull String email;

    /**
     * Starts absent, and that is what keeps action_note out of the request unless its setter is
     * called.
     */
    private Input<String> action_note = Input.absent();

    private Input<String> action_reason = Input.absent();

    private int action_by;

    private @NotNull String action_by_role;

    private double final_payout;

    private int time_on_job;

    Builder() {
    }

    public Builder sid(int sid) {
      this.sid = sid;
      return this;
    }

    public Builder account_id(int account_id) {
      this.account_id = account_id;
      return this;
    }

    public Builder job_id(@NotNull String job_id) {
      this.job_id = job_id;
      return this;
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder action_note(@Nullable String action_note) {
      // fromNullable marks the value as set even when it is null, so calling this with null sends
      // a null rather than leaving the field out.
      this.action_note = Input.fromNullable(action_note);
      return this;
    }

    public Builder action_reason(@Nullable String action_reason) {
      this.action_reason = Input.fromNullable(action_reason);
      return this;
    }

    public Builder action_by(int action_by) {
      this.action_by = action_by;
      return this;
    }

    public Builder action_by_role(@NotNull String action_by_role) {
      this.action_by_role = action_by_role;
      return this;
    }

    public Builder final_payout(double final_payout) {
      this.final_payout = final_payout;
      return this;
    }

    public Builder time_on_job(int time_on_job) {
      this.time_on_job = time_on_job;
      return this;
    }

    public JobInput build() {
      // Only the three strings are checked, each failing with a NullPointerException naming its
      // field; numbers that were never set pass as zero.
      Utils.checkNotNull(job_id, "job_id == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(action_by_role, "action_by_role == null");
      return new JobInput(sid, account_id, job_id, email, action_note, action_reason, action_by, action_by_role, final_payout, time_on_job);
    }
  }
}
