// Stand-in for the camera device: a CameraX analysis frame (ImageProxy) read from an image file that the run names,
// instead of a frame from camera hardware, which Robolectric cannot give. The frame carries the picture's luminance
// as the first plane of a YUV_420_888 image, which is all the ML Kit barcode stand-in reads. A run hands it to the
// screen's own ImageAnalysis.Analyzer (analyze(frame)), so the app's analyzer and its rules decide what is kept.
package devices.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

public final class FileFrameImageProxy implements ImageProxy {
    private final FrameImage image;
    private final int rotationDegrees;
    private Rect cropRect;
    private boolean closed;

    private FileFrameImageProxy(FrameImage image, int rotationDegrees) {
        this.image = image;
        this.rotationDegrees = rotationDegrees;
        this.cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
    }

    /** A frame holding the picture of the file at path, as the back camera would deliver it upright. */
    public static FileFrameImageProxy fromFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) throw new IllegalArgumentException("Not a readable image: " + path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            luminance[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
        return new FileFrameImageProxy(new FrameImage(width, height, luminance), 0);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
        image.close();
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public void setCropRect(Rect rect) {
        cropRect = rect != null ? rect : new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        final Image.Plane plane = image.getPlanes()[0];
        return new PlaneProxy[]{new PlaneProxy() {
            @Override
            public int getRowStride() {
                return plane.getRowStride();
            }

            @Override
            public int getPixelStride() {
                return plane.getPixelStride();
            }

            @Override
            public ByteBuffer getBuffer() {
                return plane.getBuffer();
            }
        }};
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public TagBundle getTagBundle() {
                return TagBundle.emptyBundle();
            }

            @Override
            public long getTimestamp() {
                return 0L;
            }

            @Override
            public int getRotationDegrees() {
                return rotationDegrees;
            }

            @Override
            public Matrix getSensorToBufferTransformMatrix() {
                return new Matrix();
            }

            @Override
            public void populateExifData(ExifData.Builder exifBuilder) {
            }
        };
    }

    @Override
    public Image getImage() {
        return image;
    }

    /** The android.media.Image behind the frame: one luminance plane, one byte a pixel. */
    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final byte[] luminance;

        FrameImage(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            this.luminance = luminance;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return width;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(luminance);
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
