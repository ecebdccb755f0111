package editor;

/**
 * The second, identical definition of create_anno's list rewrite (lifted861).
 */
final class lifted863 extends lifted861 
{ 
}
