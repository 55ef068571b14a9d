/*
 * Typed progress events for utterances: a data-free Idle singleton and value classes that carry
 * the utterance id plus event data. Value classes compare every field, treating two null ids as
 * equal. Their hash codes are built with the 31-multiplier rule, so equal events hash alike and
 * work as map keys or in sets. Each subclass constructor passes a null marker to the base.
 */
package tts.state;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeechState {
      private SpeechState() {
      }

   public SpeechState(DefaultConstructorMarker defaultConstructorMarker) {
      this();
   }

   /**
    * Has no data and a single instance; the engine uses it as currentState before any event.
    */
   public static final class Idle extends SpeechState {
      public static final Idle INSTANCE = new Idle();

      private Idle() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * The engine creates it in onStop when interrupted is true.
    */
   public static final class Interrupted extends SpeechState {
      private final String utteranceId;

      public Interrupted(String utteranceId) {
         super((DefaultConstructorMarker)null);
         this.utteranceId = utteranceId;
      }

      /**
       * The same instance is equal at once. Otherwise the other object must be an Interrupted with
       * an equal id, where two null ids count as equal.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof Interrupted) {
               Interrupted that = (Interrupted)other;
                  if(Intrinsics.areEqual(this.utteranceId, that.utteranceId)) {
                     return true;
                  }
            }

            return false;
         } else {
            return true;
         }
      }
      public int hashCode() {
         String id = this.utteranceId;
         // A null id hashes to 0, consistent with equals treating two null ids as equal.
         return id != null?id.hashCode():0;
      }

      public String toString() {
         return "Interrupted(utteranceId=" + this.utteranceId + ")";
      }
   }

   /**
    * The engine creates it in onStop when interrupted is false.
    */
   public static final class Flushed extends SpeechState {
      private final String utteranceId;

      public Flushed(String utteranceId) {
          super((DefaultConstructorMarker)null);
              this.utteranceId = utteranceId;
      }

      public boolean equals(Object other) {
         if (this != other) {
            // The type check means an Interrupted and a Flushed with the same id are never equal.
            if (other instanceof Flushed) {
               Flushed that = (Flushed)other;
                  if (Intrinsics.areEqual(this.utteranceId, that.utteranceId)) {
                     return true;
                  }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         String id = this.utteranceId;
         return id != null?id.hashCode():0;
      }

      public String toString() {
         return "Flushed(utteranceId=" + this.utteranceId + ")";
      }
   }


    /**
     * Carries the error code given by the engine's two-argument onError.
     */
    public static final class Error extends SpeechState {
        private final String utteranceId;
        private final int errorCode;

        public Error(String utteranceId, int errorCode) {
           super((DefaultConstructorMarker)null);
                 this.utteranceId = utteranceId;
                 this.errorCode = errorCode;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    Error that = (Error)other;
                    // Both the id and the code must match, so the same id with two different codes
                    // gives two distinct events.
                    if (  Intrinsics.areEqual(this.utteranceId, that.utteranceId ) && this.errorCode == that.errorCode) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.utteranceId;
            // For example, a null id with errorCode 3 gives 0 * 31 + 3 = 3.
            return (id != null?id.hashCode():0) * 31 + this.errorCode;
        }

        public String toString() {
            return "Error(utteranceId=" + this.utteranceId + ", errorCode=" + this.errorCode + ")";
        }
    }

    /**
     * The engine creates it from onDone.
     */
    public static final class FinishedSpeaking extends SpeechState {
        private final String utteranceId;

        public FinishedSpeaking(String utteranceId) {
                 super((DefaultConstructorMarker)null);
                         this.utteranceId = utteranceId;
                 }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FinishedSpeaking) {
                    FinishedSpeaking that = (FinishedSpeaking)other;
                       if (Intrinsics.areEqual(this.utteranceId, that.utteranceId)) {
                          return true;
                       }
                }
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.utteranceId;
            return id != null?id.hashCode():0;
        }

        public String toString() {
            return "FinishedSpeaking(utteranceId=" + this.utteranceId + ")";
        }
    }

    /**
     * The engine creates it from onStart.
     */
    public static final class StartedSpeaking extends SpeechState {
        private final String utteranceId;

        public StartedSpeaking(String utteranceId) {
            super((DefaultConstructorMarker)null);
            this.utteranceId = utteranceId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StartedSpeaking) {
                    StartedSpeaking that = (StartedSpeaking)other;
                       if   (Intrinsics.areEqual(this.utteranceId, that.utteranceId)) {
                          return true;
                       }
                }

                return false;
            } else {
                return true;
            }
        }


        public int hashCode() {
            String id = this.utteranceId;
            return id != null?id.hashCode():0;
        }

        public String toString() {
            return "StartedSpeaking(utteranceId=" + this.utteranceId + ")";
        }
    }

    /**
     * Created from onRangeStart; start and end are character offsets into the spoken text, and
     * frame is the audio frame.
     */
    public static final class ReadyToStart extends SpeechState {
        private final String utteranceId;
        private final int start;
        private final int end;
        private final int frame;

        public ReadyToStart(String utteranceId, int start, int end, int frame) {
                 super((DefaultConstructorMarker)null);
                         this.utteranceId = utteranceId;
                         this.start = start;
                         this.end = end;
                         this.frame = frame;
                 }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReadyToStart) {
                    ReadyToStart that = (ReadyToStart)other;
                       // All four fields must match, and the int fields compare by value.
                       if (  Intrinsics.areEqual(this.utteranceId, that.utteranceId )&& this.start == that.start && this.end == that.end && this.frame == that.frame) {
                          return true;
                       }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.utteranceId;
            // Folds id, start, end and frame in that order, multiplying by 31 at each step; int
            // overflow simply wraps. For example, a null id with start 0, end 5 and frame 2 gives
            // ((0 * 31 + 0) * 31 + 5) * 31 + 2 = 157.
            return ((((id != null?id.hashCode():0) * 31 + this.start) * 31 + this.end) * 31 + this.frame);
        }

        public String toString() {
            return "ReadyToStart(utteranceId=" + this.utteranceId + ", start=" + this.start + ", end=" + this.end + ", frame=" + this.frame + ")";
        }
    }

    /**
     * Created from onBeginSynthesis with the sample rate, audio format and channel count of the
     * audio that follows.
     */
    public static final class Initializing extends SpeechState {
        private final String utteranceId;
        private final int sampleRateInHz;
        private final int audioFormat;
        private final int channelCount;

        public Initializing(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
                 super((DefaultConstructorMarker)null);
                         this.utteranceId = utteranceId;
                         this.sampleRateInHz = sampleRateInHz;
                         this.audioFormat = audioFormat;
                         this.channelCount = channelCount;
                 }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Initializing) {
                    Initializing that = (Initializing)other;
                    if ( Intrinsics.areEqual(this.utteranceId, that.utteranceId) && this.sampleRateInHz == that.sampleRateInHz && this.audioFormat == that.audioFormat && this.channelCount == that.channelCount) {
                       return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.utteranceId;
            // For example, a null id with rate 22050, format 2 and channels 1 gives ((0 * 31 +
            // 22050) * 31 + 2) * 31 + 1 = 21190113.
            return ((((id != null?id.hashCode():0) * 31 + this.sampleRateInHz) * 31 + this.audioFormat) * 31 + this.channelCount);
        }

        public String toString() {
            return "Initializing(utteranceId=" + this.utteranceId + ", sampleRateInHz=" + this.sampleRateInHz + ", audioFormat=" + this.audioFormat + ", channelCount=" + this.channelCount + ")";
        }
    }

    /**
     * Holds one chunk of synthesized audio; the constructor stores the array reference itself and
     * does not copy it.
     */
    public static final class AudioAvailable extends SpeechState {
        private final String utteranceId;
        private final byte[] audio;

        public AudioAvailable(String utteranceId, byte[] audio) {
                 super((DefaultConstructorMarker)null);
                         this.utteranceId = utteranceId;
                         this.audio = audio;
                 }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AudioAvailable) {
                    AudioAvailable that = (AudioAvailable)other;
                    if ( Intrinsics.areEqual(this.utteranceId, that.utteranceId)) {
                    // areEqual ends in Object.equals, which for arrays compares references. Two
                    // events whose byte arrays have the same contents but are distinct arrays are
                    // therefore not equal.
                    if ( Intrinsics.areEqual(this.audio, that.audio)) {
                       return true;
                    }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.utteranceId;
            int result = (id != null?id.hashCode():0) * 31;
            byte[] bytes = this.audio;
            // The hash uses the array contents, so arrays that are equal by reference always hash
            // alike, which keeps this consistent with equals.
            return result + (bytes != null?Arrays.hashCode(bytes):0);
        }

        public String toString() {
            // Arrays.toString prints every byte, so the text grows with the length of the chunk.
            return "AudioAvailable(utteranceId=" + this.utteranceId + ", audio=" + Arrays.toString(this.audio) + ")";
        }
    }
}
