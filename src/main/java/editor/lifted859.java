package editor;

/**
 * The second, identical definition of get_anno's annotation test (lifted858).
 */
final class lifted859 extends lifted858 
{ 
}
