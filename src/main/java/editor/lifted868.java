package editor;

/**
 * The second, identical definition of annotate_identifier's visitor (lifted867).
 */
final class lifted868 extends lifted867 
{ 
}
